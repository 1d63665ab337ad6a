package app.util4

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioPlaybackCaptureConfiguration
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.os.Build
import androidx.annotation.RequiresApi
import logging.AppLogger

/**
 * AudioRecord and AAC codec helpers shared by the recorder's audio sources.
 */
object CommonUtils {
    private const val AAC_BITRATE = 128_000

    /** A recorder on the microphone. */
    @JvmStatic
    fun createMicrophoneRecord(context: Context, audioFormat: AudioFormat, bufferSize: Int): AudioRecord =
        buildRecord(context, audioFormat, bufferSize, MediaRecorder.AudioSource.MIC)

    /** A recorder on the microphone tuned for speech, as voice chat over a game uses it. */
    @JvmStatic
    fun createVoiceRecognitionRecord(context: Context, audioFormat: AudioFormat, bufferSize: Int): AudioRecord =
        buildRecord(context, audioFormat, bufferSize, MediaRecorder.AudioSource.VOICE_RECOGNITION)

    /** A recorder on what other apps play (games, media), captured through the projection. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    @SuppressLint("MissingPermission")
    fun createPlaybackCaptureRecord(
        context: Context,
        mediaProjection: MediaProjection,
        audioFormat: AudioFormat,
        bufferSize: Int,
    ): AudioRecord {
        val config = AudioPlaybackCaptureConfiguration.Builder(mediaProjection)
            .addMatchingUsage(AudioAttributes.USAGE_GAME)
            .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
            .addMatchingUsage(AudioAttributes.USAGE_UNKNOWN)
            .build()
        return AudioRecord.Builder()
            .setAudioPlaybackCaptureConfig(config)
            .setAudioFormat(audioFormat)
            .setBufferSizeInBytes(bufferSize)
            .build()
    }

    @SuppressLint("MissingPermission")
    private fun buildRecord(context: Context, audioFormat: AudioFormat, bufferSize: Int, source: Int): AudioRecord {
        val builder = AudioRecord.Builder()
            .setAudioSource(source)
            .setAudioFormat(audioFormat)
            .setBufferSizeInBytes(bufferSize)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) builder.setContext(context)
        return builder.build()
    }

    /** Stops the recorder if it is recording, then frees it; failures are only logged. */
    @JvmStatic
    fun stopAndReleaseRecord(record: AudioRecord?) {
        if (record == null) return
        runCatching {
            if (record.recordingState == AudioRecord.RECORDSTATE_RECORDING) record.stop()
        }.onFailure { AppLogger.warn(it) }
        runCatching { record.release() }.onFailure { AppLogger.warn(it) }
    }

    /** AAC-LC, mono, at [sampleRate]; each input buffer holds up to [bufferSize] bytes of PCM. */
    @JvmStatic
    fun createAacFormat(sampleRate: Int, bufferSize: Int): MediaFormat =
        MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, 1).apply {
            setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            setInteger(MediaFormat.KEY_BIT_RATE, AAC_BITRATE)
            setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, bufferSize)
        }

    /** Stops the codec, then frees it; failures are only logged. */
    @JvmStatic
    fun stopAndReleaseCodec(codec: MediaCodec?) {
        if (codec == null) return
        runCatching { codec.stop() }.onFailure { AppLogger.warn(it) }
        runCatching { codec.release() }.onFailure { AppLogger.warn(it) }
    }
}
