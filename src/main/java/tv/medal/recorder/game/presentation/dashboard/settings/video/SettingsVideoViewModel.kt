/*
 * Keeps the video settings screen's state in a MutableStateFlow and exposes it read-only to the
 * UI; the state is seeded from AppSettings, UserRecordSettings and the frame cache type. Each
 * setter writes the new value to its backing store first and then copies it into the state. The
 * setters for clip length, resolution and preference, and the reset, also call
 * stopRecordingIfActive afterwards. Loading and refreshing are handed to helper objects launched
 * in viewModelScope, which receive this ViewModel; _uiState and widgetRepository are internal
 * rather than private.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.medal.analytics.core.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.settings2.AppSettings
import tv.medal.recorder.game.data.analytics.SettingsAnalytics
import tv.medal.recorder.game.models.FpsSettings
import tv.medal.recorder.game.models.ResolutionSetting
import tv.medal.recorder.game.models.data.media.record.UserRecordSettings
import tv.medal.recorder.game.models.presentation.settings.video.VideoPreference
import tv.medal.recorder.game.repositories.recorder.RecorderRepository
import tv.medal.recorder.game.repositories.widget.WidgetPreferences
import tv.medal.recorder.game.utils.recorder.FrameCacheTypePreferences

@HiltViewModel
class SettingsVideoViewModel @Inject constructor(
    private val settingsStore: AppSettings,
    private val medalAnalytics: AnalyticsTracker,
    private val recorderPreferences: FrameCacheTypePreferences,
    private val recorderStateRepository: RecorderRepository,
    private val recordSettings: UserRecordSettings,
    internal val widgetRepository: WidgetPreferences,
) : ViewModel() {
    internal val _uiState =
        MutableStateFlow(
            run {
                // The stored cache type is mapped to a VideoPreference, and each list entry is
                // flagged selected only when that type is of the entry's class.
                val type = recorderPreferences.cacheType.toVideoPreference()
                val preferences =
                    listOf(
                        VideoPreference.Quality(type is VideoPreference.Quality),
                        VideoPreference.Performance(type is VideoPreference.Performance),
                    )
                // The state's constructor takes the same fields in the same order: opacity, size,
                // clip length, max clip length, resolution, preferences, auto start, app launch,
                // fps and the clipping-widget flag (proUser).
                VideoSettingsUiState(
                    settingsStore.getMenuOpacity(),
                    settingsStore.getMenuSize(),
                    settingsStore.getClipLength(),
                    recordSettings.maxClipLength,
                    settingsStore.getResolution(),
                    preferences,
                    settingsStore.getHasGameAutostart(),
                    settingsStore.getHasAppLaunch(),
                    settingsStore.getFps(),
                    false,
                )
            },
        )

    val readOnlyUiState = _uiState.asStateFlow()

    /**
     * Reads the repository's supported flag and sets it to false only when it is currently true,
     * so repeat calls write nothing.
     */
    private fun stopRecordingIfActive() {
        if (recorderStateRepository.supported.get()) {
            recorderStateRepository.setSupported(false)
        }
    }

    fun refreshSettings() {
        // Launched in viewModelScope, so the action is cancelled when the ViewModel is cleared; it
        // receives both this ViewModel and the launching coroutine scope.
        viewModelScope.launch {
            RefreshSettingsAction(this@SettingsVideoViewModel)(this)
        }
    }

    fun loadSettings(isRequestPinAppWidgetSupported: Boolean) {
        viewModelScope.launch {
            LoadSettingsCollector(this@SettingsVideoViewModel, isRequestPinAppWidgetSupported)(this)
        }
    }

    /**
     * Opacity and size are persisted and mirrored in state without sending analytics or touching
     * the recorder.
     */
    fun setMenuOpacity(value: Int) {
        settingsStore.setMenuOpacity(value)
        _uiState.value =
            _uiState.value.copy(
                menuOpacity = value,
            )
    }

    fun setMenuSize(value: Int) {
        settingsStore.setMenuSize(value)
        _uiState.value =
            _uiState.value.copy(
                menuSize = value,
            )
    }

    fun setClipLength(value: Int) {
        // Snap to the nearest multiple of 15
        val clipLength = (value.toFloat() / 15).roundToInt() * 15
        // For example, 22 gives 22/15 ≈ 1.47, which rounds to 1, so 15; 23 gives ≈ 1.53, which
        // rounds to 2, so 30. Inputs from 0 to 7 become 0. The snapped value, not the raw input,
        // is stored and shown.
        settingsStore.setClipLength(clipLength)
        // Clip length is the only setter that tracks an update event.
        medalAnalytics.track(SettingsAnalytics.Event.updateSettings("clip-length"))
        _uiState.value =
            _uiState.value.copy(
                clipLength = clipLength,
            )
        stopRecordingIfActive()
    }

    fun setRecordingResolution(value: ResolutionSetting) {
        settingsStore.setResolution(value)
        _uiState.value =
            _uiState.value.copy(
                recordingResolution = value,
            )
        stopRecordingIfActive()
    }

    fun setPreference(preference: VideoPreference) {
        // The cache type is written before recordSettings.update(), and clip length and max clip
        // length are read back only after it. The state therefore carries whatever values the
        // stores hold after the change, not the old ones.
        recorderPreferences.cacheType = preference.toDataModel()
        recordSettings.update()
        val recordingPreferences =
            listOf(
                VideoPreference.Quality(preference is VideoPreference.Quality),
                VideoPreference.Performance(preference is VideoPreference.Performance),
            )
        _uiState.value =
            _uiState.value.copy(
                clipLength = settingsStore.getClipLength(),
                maxClipLength = recordSettings.maxClipLength,
                recordingPreferences = recordingPreferences,
            )
        stopRecordingIfActive()
    }

    fun setStartRecording(value: Boolean) {
        settingsStore.setHasGameAutoStart(value)
        _uiState.value =
            _uiState.value.copy(
                startRecording = value,
            )
    }

    fun setShowNotification(value: Boolean) {
        settingsStore.setHasAppLaunch(value)
        _uiState.value =
            _uiState.value.copy(
                showNotification = value,
            )
    }

    fun resetSettings() {
        // Restores fixed defaults one field at a time, each written to the store and then copied
        // into state. The recording preference and max clip length are left as they are, and
        // unlike setClipLength no analytics event is sent.
        settingsStore.setMenuOpacity(80)
        _uiState.value =
            _uiState.value.copy(
                menuOpacity = 80,
            )

        settingsStore.setMenuSize(90)
        _uiState.value =
            _uiState.value.copy(
                menuSize = 90,
            )

        settingsStore.setClipLength(15)
        _uiState.value =
            _uiState.value.copy(
                clipLength = 15,
            )

        settingsStore.setResolution(ResolutionSetting.RES_720)
        _uiState.value =
            _uiState.value.copy(
                recordingResolution = ResolutionSetting.RES_720,
            )

        settingsStore.setFps(FpsSettings.DEFAULT)
        _uiState.value =
            _uiState.value.copy(
                fpsSetting = FpsSettings.DEFAULT,
            )

        settingsStore.setHasGameAutoStart(true)
        _uiState.value =
            _uiState.value.copy(
                startRecording = true,
            )

        settingsStore.setHasAppLaunch(true)
        _uiState.value =
            _uiState.value.copy(
                showNotification = true,
            )

        // Called once at the end, after every default has been written.
        stopRecordingIfActive()
    }
}
