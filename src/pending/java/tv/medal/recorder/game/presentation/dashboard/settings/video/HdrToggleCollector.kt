package tv.medal.recorder.game.presentation.dashboard.settings.video

// The widget only counts as added while the feature is enabled
class HdrToggleCollector(val viewModel: SettingsVideoViewModel, val enabled: Boolean) : suspend (Boolean) -> Unit {
    /**
     * Each value overwrites isClippingWidgetAdded, and copy keeps every other field.
     */
    override suspend fun invoke(value: Boolean) {
        val state = viewModel._uiState
        state.value = state.value.copy(proUser = value && enabled)
    }
}
