package tv.medal.recorder.game.presentation.dashboard.settings.video

import tv.medal.recorder.game.models.FpsSettings
import tv.medal.recorder.game.models.ResolutionSetting

/*
 * The video settings' view model names the state's fields by what they set (menuOpacity for the
 * bubble's opacity, proUser for the clipping-widget flag it reads back on each start...), the state
 * class by what it shows (widgetOpacity, isClippingWidgetAdded...): the same ten fields, in the same
 * order. This copy takes the view model's names.
 */

/** A copy with the named fields replaced (the view model's names). */
fun VideoSettingsUiState.copy(
    menuOpacity: Int = widgetOpacity,
    menuSize: Int = widgetSize,
    clipLength: Int = this.clipLength,
    maxClipLength: Int = clipLengthMax,
    recordingResolution: ResolutionSetting = resolutionSetting,
    recordingPreferences: List<*> = videoPreferences,
    startRecording: Boolean = automaticStartupEnabled,
    showNotification: Boolean = launchWithAppEnabled,
    fpsSetting: FpsSettings = fpsSettings,
    proUser: Boolean = isClippingWidgetAdded,
): VideoSettingsUiState = VideoSettingsUiState(
    menuOpacity, menuSize, clipLength, maxClipLength, recordingResolution, recordingPreferences,
    startRecording, showNotification, fpsSetting, proUser,
)
