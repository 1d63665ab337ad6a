package tv.medal.recorder.game.presentation.dashboard.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Logout finishes before ShowAuth is emitted, so the auth screen never opens over a session that
 * is still active.
 */
internal suspend fun SettingsDelayedEmitEffect(viewModel: SettingsViewModel) {
    viewModel.settingsRepository.logout2()
    viewModel.mutableEvents.emit(ShowAuth.INSTANCE)
}

internal fun refreshAuthorizedState(viewModel: SettingsViewModel) {
    viewModel.mutableUiState.update {
        // Only a stored sign-in counts as authorized.
        SettingsUiState(viewModel.tokenRepository.getAuthentication() != null)
    }
}

/** Log out (the settings' logout item): the session is wiped, then the sign-in screen is asked for. */
fun SettingsViewModel.logout() {
    viewModelScope.launch { SettingsDelayedEmitEffect(this@logout) }
}
