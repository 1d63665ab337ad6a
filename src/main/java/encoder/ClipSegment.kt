@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package encoder

import android.media.AudioRecord
import android.media.MediaFormat
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tv.medal.recorder.game.utils.recorder.FrameRecorder
import tv.medal.recorder.game.utils.recorder.segments.muxer.SegmentMuxer
import java.util.concurrent.atomic.AtomicReference

/**
 * The one encoder base. Every encoder owns a handler thread (FrameRecorder), publishes its codec
 * output format, and in segment mode writes its samples into the SegmentMuxer it is attached to.
 */
abstract class ClipSegment : FrameRecorder() {

    /** The encoder's current output format; null until the codec reports one or after release. */
    class OutputFormat : MutableStateFlow<MediaFormat?> by MutableStateFlow(null) {
        fun update(format: MediaFormat?) {
            value = format
        }
    }

    @JvmField val outputFormat = OutputFormat()

    /** The video encoder's name for the same flow. */
    @JvmField val outputFormatFlow = outputFormat

    /** The segment muxer this encoder writes into; null outside segment mode. */
    @JvmField val mediaMuxer = AtomicReference<SegmentMuxer?>()

    /** Bytes read or encoded per buffer; audio encoders size their PCM buffers from it. */
    open val bufferSize: Int get() = 0

    /** Audio sources say which AudioRecord they read; other encoders have none. */
    open val audioRecord: AudioRecord get() = throw UnsupportedOperationException("No AudioRecord")

    /** Audio sources say which source id they report when sound is first heard. */
    open val sourceType: Int get() = 0

    /** Audio sources read their volume setting as a gain. */
    open suspend fun encodeSegment(): Float = 1f

    override fun getTrackCount(): Int = 1

    /** Microseconds since [startNanos], the clock every encoder of one recording shares. */
    fun getPresentationTimeUs(): Long = elapsedMicros

    /** Creates the handler thread; encoders set up their codec after calling this. */
    @Throws(java.io.IOException::class)
    open fun init() {
        startThread()
    }

    /** Starts the encoder: thread and codec. */
    open fun start() {
        init()
    }

    /** Asks the encoder to release; the base quits the handler thread. */
    open fun notifyEncoderReady() {
        super.stop()
    }

    override fun stop() {
        notifyEncoderReady()
    }

    /** Suspends until the codec has reported its output format. */
    suspend fun awaitOutputFormat(): MediaFormat = outputFormat.filterNotNull().first()
}
