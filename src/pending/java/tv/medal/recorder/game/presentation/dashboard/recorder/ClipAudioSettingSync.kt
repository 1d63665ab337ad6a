package tv.medal.recorder.game.presentation.dashboard.recorder

import kotlinx.coroutines.flow.update
import tv.medal.recorder.game.models.ClipAudioSetting
import tv.medal.recorder.game.repositories.voice.AccessibilityServiceStateRepository

suspend fun ClipAudioSettingSync(
    substitute: RecorderViewModel,
    setting: ClipAudioSetting,
) {
    // Without record-audio permission, the choice is only stored as pendingAudioSetting rather
    // than applied, and the UI is told.
    if (substitute.uiState.value.recordAudioPermissionGranted) {
        // Mic plus internal audio applies only while the accessibility service is CONNECTED;
        // otherwise the UI is asked for that permission.
        if (setting == ClipAudioSetting.MIC_AND_INTERNAL) {
            val accessibilityState = substitute.accessibilityStateRepository.state()
            if (accessibilityState == AccessibilityServiceStateRepository.State.CONNECTED) {
                substitute.setAudioSetting(setting)
            } else {
                substitute.events.emit(RequestAccessibilityPermissionEvent)
            }
        } else {
            substitute.setAudioSetting(setting)
        }
    } else {
        substitute.state.update { it.copy(pendingAudioSetting = setting) }
        substitute.events.emit(AudioSettingChangedEvent)
    }
}
