/*
 * Pairs a File with a duration counted in whole seconds.
 */
package tv.medal.recorder.game.models.data.media.clip

import java.io.File

data class ClipFile(val file: File, val durationInSeconds: Long)
