package tv.medal.recorder.game.presentation.dashboard.recorder

import kotlinx.coroutines.withContext
import tv.medal.recorder.game.models.presentation.settings.audio.AudioSetting

suspend fun SaveSettingsAndStartRecording(substitute: RecorderViewModel) {
    // Toggles the supported flag, so settings are saved and the context set only on calls that
    // turn it on.
    substitute.recorderStateRepository.setSupported(!substitute.recorderStateRepository.supported.get())
    if (substitute.recorderStateRepository.supported.get()) {
        val uiState = substitute.state.value as RecorderUiState
        val settings = substitute.settings
        settings.prefs.edit().putInt(
            "KEY_OPACITY", uiState.widgetOpacity
        ).apply()
        settings.prefs.edit().putInt(
            "KEY_BUTTON_SIZE", uiState.widgetSize
        ).apply()
        settings.setResolution(uiState.selectedResolution)
        settings.setClipLength(uiState.clipLength)
        // Only the first selected audio entry is saved; with none selected, the stored audio
        // setting is left unchanged.
        val audioSettings = (uiState.audioSettings as List<AudioSetting>).firstOrNull { it.isSelected }
        audioSettings?.toDataModel()?.let(settings::setAudioSetting)
        // Runs after all settings are written.
        substitute.recorderContextRepository.setRecorderContext("recordButton")
    }
}
