/*
 * Wraps one encoded sample's buffer and its metadata for in-memory storage.
 */
package tv.medal.recorder.game.models.data.recorder

import android.media.MediaCodec
import java.nio.ByteBuffer

data class RamMediaBufferData(
    val id: Long = 0L,
    val buffer: ByteBuffer,
    val presentationTimeUs: Long,
    val flags: Int,
    val size: Int,
    val offset: Int
) {
    /**
     * Both secondary constructors leave id at 0L.
     */
    constructor(
        buffer: ByteBuffer,
        presentationTimeUs: Long,
        flags: Int,
        size: Int,
        offset: Int
    ) : this(
        0L, buffer, presentationTimeUs, flags, size, offset
    )

    /**
     * Copies the BufferInfo fields at call time, so later reuse of that BufferInfo does not alter
     * this record. The buffer itself is stored as the same object.
     */
    constructor(
        buffer: ByteBuffer,
        bufferInfo: MediaCodec.BufferInfo
    ) : this(
        buffer, bufferInfo.presentationTimeUs, bufferInfo.flags, bufferInfo.size, bufferInfo.offset
    )
}
