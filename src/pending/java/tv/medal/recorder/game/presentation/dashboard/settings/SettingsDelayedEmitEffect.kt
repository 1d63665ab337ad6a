package tv.medal.recorder.game.presentation.dashboard.settings

import kotlinx.coroutines.flow.update

/**
 * Logout finishes before ShowAuth is emitted, so the auth screen never opens over a session that
 * is still active.
 */
internal suspend fun SettingsDelayedEmitEffect(viewModel: SettingsViewModel) {
    viewModel.settingsRepository.logout2()
    viewModel.eventChannel.emit(ShowAuth)
}

internal fun refreshAuthorizedState(viewModel: SettingsViewModel) {
    viewModel.mutableUiState.update {
        // Only a non-null current account counts as authorized.
        it.copy(isAuthorized = viewModel.accountRepository.currentAccount() != null)
    }
}
