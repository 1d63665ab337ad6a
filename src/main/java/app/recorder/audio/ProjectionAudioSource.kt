/*
 * Wraps a playback-capture AudioRecord as an AudioEncoder source tagged type 2; building it needs
 * the MediaProjection passed in. CommonUtils creates the record from the inherited audioFormat and
 * bufferSize.
 */
package app.recorder.audio

import android.content.Context
import android.media.projection.MediaProjection
import app.util4.CommonUtils
import tv.medal.recorder.game.models.data.media.record.UserRecordSettings
import tv.medal.recorder.game.repositories.recorder.RecorderRepository
import tv.medal.recorder.game.repositories.volume.AudioVolumeRepository

class ProjectionAudioSource(
    context: Context,
    mediaProjection: MediaProjection,
    userRecordSettings: UserRecordSettings,
    recorderStateRepository: RecorderRepository,
    private val audioVolumeRepository: AudioVolumeRepository
) : AudioEncoder(
    userRecordSettings,
    recorderStateRepository
) {
    override val sourceType = 2
    override val audioRecord =
        CommonUtils.createPlaybackCaptureRecord(context, mediaProjection, audioFormat, bufferSize)

    override suspend fun encodeSegment(): Float {
        val volume = audioVolumeRepository.getVolume("internal")
        // Reads the same "internal" key as InternalAudioSource, so one setting scales both
        // sources; 80 gives 0.8.
        return volume.toFloat() / 100.0f
    }
}
