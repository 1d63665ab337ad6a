package tv.medal.recorder.game.presentation.dashboard.settings.video

import kotlinx.coroutines.CoroutineScope

class RefreshSettingsAction(val viewModel: SettingsVideoViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.mutableUiState
        val value = state.value
        val added = viewModel.widgetRepository.isClippingWidgetAdded()
        // The copy starts from the state read before the repository call and changes only
        // isClippingWidgetAdded.
        state.value = value.copy(isClippingWidgetAdded = added)
    }
}
