package tv.medal.recorder.game.presentation.dashboard.settings.audio

import dialogs.AudioSettingsDialog
import logging.AppLogger

/**
 * Each event opens a new audio settings dialog; if collection fails, the error is only logged and
 * no more events are handled.
 */
internal suspend fun SettingsAudioFragment.collectEvents() {
    try {
        viewModel.events
            .collect {
                AudioSettingsDialog().show(parentFragmentManager, null)
            }
    } catch (e: Throwable) {
        AppLogger.d(e)
    }
}
