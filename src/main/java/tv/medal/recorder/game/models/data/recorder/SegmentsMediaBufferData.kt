/*
 * Pairs an encoded buffer and its MediaCodec.BufferInfo with the track they belong to.
 */
package tv.medal.recorder.game.models.data.recorder

import android.media.MediaCodec
import java.nio.ByteBuffer

data class SegmentsMediaBufferData(
    val trackId: Int,
    val buffer: ByteBuffer,
    val bufferInfo: MediaCodec.BufferInfo
)
