package sample

import capture.CaptureListener
import sink.SampleSink
import tv.medal.recorder.game.models.data.media.record.UserRecordSettings
import tv.medal.recorder.game.models.data.recorder.RamMediaBufferData
import tv.medal.recorder.game.models.data.recorder.SegmentsMediaBufferData
import android.media.MediaCodec
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Takes an encoder's samples. In segment mode (a SegmentMuxer attached to the encoder) they go to
 * the segment files; otherwise they are kept in the RAM buffer, trimmed to the clip length unless a
 * save has switched trimming off.
 */
class SampleWriter(
    private val encoder: CaptureListener,
    private val buffer: SampleBuffer,
    @Suppress("unused") private val settings: UserRecordSettings,
) : SampleSink {
    /** Off while a clip is being saved, so the frames being read are not dropped. */
    val trimEnabled = AtomicBoolean(true)

    /** Set once a save has read the buffer; the next write starts a fresh buffer. */
    val isConsumed = AtomicBoolean(false)

    fun write(data: ByteBuffer, presentationTimeUs: Long, flags: Int, offset: Int, size: Int) {
        val length = if (size > 0) size else data.remaining()
        val segmentMuxer = encoder.mediaMuxer.get()
        if (segmentMuxer != null) {
            val info = MediaCodec.BufferInfo().apply { set(offset, length, presentationTimeUs, flags) }
            segmentMuxer.writeSample(SegmentsMediaBufferData(encoder.trackIndex.get(), data, info), null)
            return
        }
        if (isConsumed.compareAndSet(true, false)) {
            buffer.clear()
            trimEnabled.set(true)
        }
        buffer.add(RamMediaBufferData(data, presentationTimeUs, flags, length, offset))
        if (trimEnabled.get()) buffer.trim()
    }

    /** The held frames, oldest first. */
    fun snapshot(): List<RamMediaBufferData> = buffer.snapshot()

    override fun flush() {
        buffer.clear()
        isConsumed.set(false)
        trimEnabled.set(true)
    }

    override fun bufferedSize(): Int = buffer.spanSeconds()
}
