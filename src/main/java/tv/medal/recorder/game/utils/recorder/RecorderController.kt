/*
 * Builds two recorders over the same projection and dependencies: a ClipRecorder, and a Recorder
 * that is given that ClipRecorder. Queries and start calls go to one or both of them according to
 * the cache type in preferenceSwitch. Each method reads the cache type again, but the two audio
 * flags are computed only once, at construction. Callers start recording through handleSwitch and
 * then use enableActiveRecorder to mute or enable the matching recorder.
 */
package tv.medal.recorder.game.utils.recorder

import android.content.Context
import android.media.projection.MediaProjection
import app.launcher.SupportedGamesSyncable
import app.recorder.Recorder
import app.recorder.audio.InternalAudioSource
import app.recorder.audio.ProjectionAudioSource
import app.recorder2.ClipRecorder
import app.settings2.AppSettings
import com.medal.analytics.core.AnalyticsTracker
import tv.medal.recorder.game.models.data.media.record.UserRecordSettings
import tv.medal.recorder.game.repositories.counter.CounterPreferences
import tv.medal.recorder.game.repositories.recorder.RecorderContextRepository
import tv.medal.recorder.game.repositories.recorder.RecorderRepository
import tv.medal.recorder.game.repositories.volume.AudioVolumeRepository

class RecorderController(
    context: Context,
    gameName: String,
    mediaProjection: MediaProjection,
    val preferenceSwitch: FrameCacheTypePreferences,
    recorderContextRepository: RecorderContextRepository,
    appSettings: AppSettings,
    supportedGamesSyncable: SupportedGamesSyncable,
    recorderStateRepository: RecorderRepository,
    medalAnalytics: AnalyticsTracker,
    settings: UserRecordSettings,
    counterPreferences: CounterPreferences,
    audioVolumeRepository: AudioVolumeRepository
) {
    /**
     * This is declared first because secondaryRecorder receives it as ramRecorder during its own
     * initialisation. Swapping these two declarations would pass an uninitialised value.
     */
    val ramRecorder = ClipRecorder(
        context = context,
        gameName = gameName,
        mediaProjection = mediaProjection,
        audioSettings = appSettings,
        gameRepository = supportedGamesSyncable,
        recorderStateRepository = recorderStateRepository,
        medalAnalytics = medalAnalytics,
        recordSettings = settings,
        counterRepository = counterPreferences,
        volumeRepository = audioVolumeRepository,
        recorderContextRepository = recorderContextRepository
    )

    val secondaryRecorder =
        Recorder(
            context = context,
            gameName = gameName,
            projection = mediaProjection,
            appSettings = appSettings,
            supportedGamesSyncable = supportedGamesSyncable,
            recorderRepository = recorderStateRepository,
            medalAnalytics = medalAnalytics,
            preferences = preferenceSwitch,
            ramRecorder = ramRecorder,
            userRecordSettings = settings,
            counterPreferences = counterPreferences,
            audioVolumeRepository = audioVolumeRepository,
            recorderContextRepository = recorderContextRepository
        )

    /**
     * Computed once at construction. It takes the first ProjectionAudioSource of the recorder
     * chosen by cache type and reads its hasAudioData flag. If no such source exists, it falls
     * back to false.
     */
    val micEnabled =
        if (preferenceSwitch.cacheType == RecorderPreferenceSwitch.Type.RAM) {
            ramRecorder.audioSources
        } else {
            secondaryRecorder.audioSources
        }.filterIsInstance<ProjectionAudioSource>().firstOrNull()?.hasAudioData?.get() ?: false

    /**
     * Follows the same pattern as micEnabled, but for the first InternalAudioSource. Both ALL and
     * SEGMENTS read secondaryRecorder's sources here.
     */
    val systemAudioEnabled =
        if (preferenceSwitch.cacheType == RecorderPreferenceSwitch.Type.RAM) {
            ramRecorder.audioSources
        } else {
            secondaryRecorder.audioSources
        }.filterIsInstance<InternalAudioSource>().firstOrNull()?.hasAudioData?.get() ?: false

    /**
     * Every type other than RAM, including ALL, reads from secondaryRecorder.
     */
    fun getRecorderCount(): Int =
        when (preferenceSwitch.cacheType) {
            RecorderPreferenceSwitch.Type.RAM -> ramRecorder.getTotalAudioSize()
            else -> secondaryRecorder.getTotalAudioSize()
        }

    /**
     * The check passes when the chosen recorder's getTotalAudioSize is at least two. For example,
     * 2 gives true and 1 gives false.
     */
    fun hasMultipleRecorders(): Boolean =
        when (preferenceSwitch.cacheType) {
            RecorderPreferenceSwitch.Type.RAM -> ramRecorder.getTotalAudioSize() >= 2
            else -> secondaryRecorder.getTotalAudioSize() >= 2
        }

    /**
     * The cases run sequentially: in ALL, secondaryRecorder starts only after
     * ramRecorder.startRecording returns.
     */
    suspend fun handleSwitch(request: () -> Unit) {
        when (preferenceSwitch.cacheType) {
            // In SEGMENTS, request is never invoked, because only ramRecorder.startRecording
            // receives it.
            RecorderPreferenceSwitch.Type.SEGMENTS -> secondaryRecorder.start()
            RecorderPreferenceSwitch.Type.RAM -> ramRecorder.startRecording(request)
            RecorderPreferenceSwitch.Type.ALL -> {
                ramRecorder.startRecording(request)
                secondaryRecorder.start()
            }
        }
    }

    fun enableActiveRecorder() {
        // ramRecorder is always handled through setMuted(true) and secondaryRecorder through
        // setEnabled(true). ALL applies both calls, ramRecorder first.
        when (preferenceSwitch.cacheType) {
            RecorderPreferenceSwitch.Type.ALL -> {
                ramRecorder.setMuted(true)
                secondaryRecorder.setEnabled(true)
            }

            RecorderPreferenceSwitch.Type.RAM -> ramRecorder.setMuted(true)
            RecorderPreferenceSwitch.Type.SEGMENTS -> secondaryRecorder.setEnabled(true)
        }
    }
}
