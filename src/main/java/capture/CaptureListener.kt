package capture

import buffer.RamBufferTrimmer
import encoder.ClipSegment
import logging.AppLogger
import recording.buffer.RamClipBuffer
import sink.SampleSink
import tv.medal.recorder.game.models.data.recorder.RamMediaBufferData
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The RAM recorder's encoder: it keeps what it records in memory (a SampleSink for encoded video,
 * a RamClipBuffer for raw audio) so the last clip-length seconds can be saved on request.
 */
abstract class CaptureListener : ClipSegment() {

    /** True between start and stop; only enabled sources give a track when a clip is saved. */
    val isEnabled = AtomicBoolean(false)

    /** Where encoded samples are kept (video). */
    open fun getMuxer(): SampleSink? = null

    /** Where raw samples are kept (audio). */
    open val output: RamBufferTrimmer? get() = null

    /** Size in bytes of the latest encoded output. */
    open fun getOutputSize(): Int = 0

    /** Sets up the codec; the base creates the handler thread it runs on. */
    open fun startEncoding() {
        init()
    }

    /** Releases the codec; the base has nothing of its own to release. */
    open fun releaseEncoder() {}

    override fun start() {
        if (startNanos.get() == 0L) startNanos.set(System.nanoTime())
        startEncoding()
        isEnabled.set(true)
    }

    /** Starts, reporting a failure to [onFailure] instead of throwing. */
    fun start(onFailure: () -> Unit) {
        runCatching { start() }.onFailure {
            AppLogger.error(it)
            onFailure()
        }
    }

    override fun stop() {
        isEnabled.set(false)
        runCatching { releaseEncoder() }.onFailure { AppLogger.error(it) }
        super.stop()
    }

    /** A muted source keeps running but gives no track to a saved clip. */
    fun setMute(muted: Boolean) = isEnabled.set(!muted)

    /** Drops everything buffered so far. */
    fun flush() {
        getMuxer()?.flush()
        output?.trim()
    }

    /** Whole seconds of media held in memory. */
    fun bufferedSize(): Int {
        getMuxer()?.let { return it.bufferedSize() }
        val buffers = (output as? RamClipBuffer)?.getBuffers() ?: return 0
        val span = synchronized(buffers) {
            if (buffers.isEmpty()) 0L
            else (buffers.last() as RamMediaBufferData).presentationTimeUs -
                (buffers.first() as RamMediaBufferData).presentationTimeUs
        }
        return TimeUnit.MICROSECONDS.toSeconds(span).toInt()
    }
}
