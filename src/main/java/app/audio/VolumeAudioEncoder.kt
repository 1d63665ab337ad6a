/*
 * A concrete encoder that records through an AudioRecord from
 * CommonUtils.createVoiceRecognitionRecord, keeps three buffers, and reports a level taken from
 * the volume repository's mic entry.
 */
package app.audio

import android.content.Context
import android.media.AudioRecord
import app.util4.CommonUtils
import tv.medal.recorder.game.models.data.media.record.UserRecordSettings
import tv.medal.recorder.game.repositories.recorder.RecorderRepository
import tv.medal.recorder.game.repositories.volume.AudioVolumeRepository

class VolumeAudioEncoder(
    context: Context,
    userRecordSettings: UserRecordSettings,
    recorderStateRepository: RecorderRepository,
    private val audioVolumeRepository: AudioVolumeRepository,
) : AudioEncoder(userRecordSettings, recorderStateRepository) {
    /**
     * Built at construction from audioFormat and bufferSize, both of which the base class has
     * already initialized.
     */
    override val audioRecord: AudioRecord = CommonUtils.createVoiceRecognitionRecord(
        context,
        audioFormat,
        bufferSize
    )
    override val bufferCount: Int = 3

    /**
     * The repository value is doubled before it is returned.
     */
    override suspend fun readLevel(): Float = audioVolumeRepository.getVolume("mic") * 2f
}
