/*
 * Completion handler for a string-valued Task. On success it replaces the whole advanced-settings
 * ui state with the result and both popup flags reread from preferences; on failure it only logs.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.advanced

import com.google.android.gms.tasks.Task

import logging.AppLogger

fun onFirebaseIdTaskComplete(task: Task<String>, viewModel: SettingsAdvancedViewModel) {
    if (task.isSuccessful) {
        val result = task.result
        // A null result becomes "", and missing preference keys default to true.
        viewModel.mutableUiState.value =
            SettingsAdvancedUiState(
                result ?: "",
                viewModel.preferences.prefs.getBoolean("KEY_NOW_RECORDING_POPUP", true),
                viewModel.preferences.prefs.getBoolean("KEY_CLIP_SAVED_POPUP", true),
            )
    } else {
        AppLogger.d(IllegalStateException("Firebase ID task is unsuccessful"))
    }
}
