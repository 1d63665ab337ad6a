/*
 * Base for capture listeners that record from an AudioRecord supplied by a subclass and expose a
 * RAM clip buffer as their output. start creates a codec and starts recording, and stop releases
 * both. encodeRange snapshots the buffered chunks, builds a fresh AAC encoder driven
 * asynchronously by EncoderCallback, suspends until that callback resumes with the output format
 * and encoded chunks or an error, and then releases the encoder. The codec field is shared by all
 * three calls, so each replaces or releases whatever codec the previous call left there.
 */
package app.audio

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaFormat
import app.util4.CommonUtils
import logging.AppLogger
import kotlinx.coroutines.suspendCancellableCoroutine
import buffer.RamBufferTrimmer
import recording.buffer.RamClipBuffer
import tv.medal.recorder.game.models.data.media.record.UserRecordSettings
import tv.medal.recorder.game.repositories.recorder.RecorderRepository
import tv.medal.recorder.game.models.data.recorder.RamMediaBufferData
import capture.CaptureListener
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

abstract class AudioEncoder(
    userRecordSettings: UserRecordSettings,
    val recorderState: RecorderRepository,
) : CaptureListener() {
    var codec: MediaCodec? = null
    /**
     * Holds the captured chunks that encodeRange reads; its buffers list is locked while being
     * copied.
     */
    private val clipBuffer: RamClipBuffer = RamClipBuffer(userRecordSettings)
    /**
     * Fixed at 16-bit mono 44100 Hz, the same parameters bufferSize is computed from.
     */
    @JvmField val audioFormat: AudioFormat = AudioFormat.Builder()
        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
        .setSampleRate(44100)
        .setChannelMask(AudioFormat.CHANNEL_IN_MONO)
        .build()
    val mediaFormat: MediaFormat = CommonUtils.createAacFormat(
        userRecordSettings.sampleRate,
        bufferSize
    )
    val released = AtomicBoolean()

    /**
     * Recomputed on each read as the platform minimum AudioRecord buffer size for 44100 Hz mono
     * 16-bit PCM; mediaFormat reads it only once, at construction.
     */
    override val bufferSize: Int
        get() = AudioRecord.getMinBufferSize(
            44100,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT
        )

    override fun start() {
        super.start()
        AppLogger.logger.d("AudioEncoder init")
        codec = createCodec()
        // An AudioRecord that failed to initialize is released and recording never starts; the
        // codec created above stays in codec until stop.
        if (audioRecord.state != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release()
            return
        }
        audioRecord.startRecording()
        handler?.post(com.google.android.material.checkbox.a_2(this, 23))
    }

    override fun stop() {
        super.stop()
        AppLogger.logger.d("AudioEncoder release")
        codec?.let { CommonUtils.stopAndReleaseCodec(it) }
        CommonUtils.stopAndReleaseRecord(audioRecord)
        released.set(false)
    }

    override val output: RamBufferTrimmer
        get() = clipBuffer

    abstract override val audioRecord: AudioRecord

    abstract val bufferCount: Int
    abstract suspend fun readLevel(): Float

    suspend fun encodeRange(startTimeUs: Long, endTimeUs: Long): EncodingOutput =
        suspendCancellableCoroutine<EncodingOutput> { continuation ->
            val inputChunks = synchronized(clipBuffer.buffers) { clipBuffer.buffers.toList() }
            val outputChunks = ArrayList<RamMediaBufferData>()
            // The chunk index and the output format are held in refs so the callback can update
            // them across its calls.
            val inputIndex = Ref.IntRef()
            val formatRef = Ref.ObjectRef<MediaFormat>()
            val encoder = createCodec()
            // Any codec left by start or by an earlier encode is released before the new encoder
            // takes its place.
            codec?.let { CommonUtils.stopAndReleaseCodec(it) }
            codec = encoder
            // On cancellation the encoder is released, and codec is cleared only if no later call
            // has replaced it.
            continuation.invokeOnCancellation {
                CommonUtils.stopAndReleaseCodec(encoder)
                if (codec === encoder) codec = null
            }
            // The callback is set before configure so the codec runs in asynchronous mode, with
            // input and output arriving through EncoderCallback.
            codec?.setCallback(
                EncoderCallback(
                    inputIndex = inputIndex,
                    inputChunks = inputChunks,
                    startTimeUs = startTimeUs,
                    endTimeUs = endTimeUs,
                    outputChunks = outputChunks,
                    continuation = continuation,
                    formatRef = formatRef
                )
            )
            codec?.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            codec?.start()
        }.also {
            // After the callback resumes with a result, the encoder used for it is released and
            // the field is cleared.
            codec?.let { CommonUtils.stopAndReleaseCodec(it) }
            codec = null
        }

    companion object {
        // Prefers the software AAC encoder and falls back to any AAC encoder
        fun createCodec(): MediaCodec =
            runCatching { MediaCodec.createByCodecName("OMX.google.aac.encoder") }.getOrNull()
                ?: MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
    }
}
