/*
 * Wraps a voice-recognition AudioRecord, built by CommonUtils from the inherited audioFormat and
 * bufferSize, as an AudioEncoder source tagged type 3, and reports the "mic" volume setting as a
 * float gain.
 */
package app.recorder.audio

import android.content.Context
import app.util4.CommonUtils
import tv.medal.recorder.game.models.data.media.record.UserRecordSettings
import tv.medal.recorder.game.repositories.recorder.RecorderRepository
import tv.medal.recorder.game.repositories.volume.AudioVolumeRepository

class MicAudioSource(
    context: Context,
    userRecordSettings: UserRecordSettings,
    recorderStateRepository: RecorderRepository,
    private val audioVolumeRepository: AudioVolumeRepository
) : AudioEncoder(
    userRecordSettings,
    recorderStateRepository
) {
    override val sourceType = 3
    override val audioRecord =
        CommonUtils.createVoiceRecognitionRecord(context, audioFormat, bufferSize)

    override suspend fun encodeSegment(): Float {
        val volume = audioVolumeRepository.getVolume("mic")
        // Multiplying by 4 before dividing by 100 maps 25 to 1.0 and 100 to 4.0.
        return volume.toFloat() * 4.0f / 100.0f
    }
}
