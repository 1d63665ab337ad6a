package tv.medal.recorder.game.presentation.dashboard.settings

import kotlinx.coroutines.flow.update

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
        // Only a non-null current account counts as authorized.
        SettingsUiState(viewModel.tokenRepository.getAuthentication() != null)
    }
}
