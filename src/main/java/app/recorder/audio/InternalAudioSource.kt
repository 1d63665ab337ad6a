/*
 * Wraps a microphone AudioRecord as an AudioEncoder source tagged type 1. CommonUtils builds the
 * record from the inherited audioFormat and bufferSize. encodeSegment does no encoding itself: it
 * reads the "internal" volume setting and returns it divided by 100.
 */
package app.recorder.audio

import android.content.Context
import app.util4.CommonUtils
import tv.medal.recorder.game.models.data.media.record.UserRecordSettings
import tv.medal.recorder.game.repositories.recorder.RecorderRepository
import tv.medal.recorder.game.repositories.volume.AudioVolumeRepository

class InternalAudioSource(
    context: Context,
    userRecordSettings: UserRecordSettings,
    recorderStateRepository: RecorderRepository,
    private val audioVolumeRepository: AudioVolumeRepository
) : AudioEncoder(
    userRecordSettings,
    recorderStateRepository
) {
    override val sourceType = 1
    override val audioRecord = CommonUtils.createMicrophoneRecord(context, audioFormat, bufferSize)

    override suspend fun encodeSegment(): Float {
        val volume = audioVolumeRepository.getVolume("internal")
        // Example: a stored volume of 50 yields 0.5.
        return volume.toFloat() / 100.0f
    }
}
