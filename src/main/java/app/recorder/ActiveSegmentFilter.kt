/*
 * Defines a predicate that is true only for segments that are AudioEncoder instances.
 */
package app.recorder

import app.recorder.audio.AudioEncoder
import encoder.ClipSegment

private val ActiveSegmentFilter = { segment: ClipSegment -> segment is AudioEncoder }
