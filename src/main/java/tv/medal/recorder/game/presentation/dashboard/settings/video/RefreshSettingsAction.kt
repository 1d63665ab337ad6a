package tv.medal.recorder.game.presentation.dashboard.settings.video

import kotlinx.coroutines.CoroutineScope

class RefreshSettingsAction(val viewModel: SettingsVideoViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel._uiState
        val value = state.value
        val added = tv.medal.recorder.game.repositories.widget.IsAddedLambda(viewModel.widgetRepository)()
        // The copy starts from the state read before the repository call and changes only
        // isClippingWidgetAdded (proUser, by the view model's name).
        state.value = value.copy(proUser = added)
    }
}
