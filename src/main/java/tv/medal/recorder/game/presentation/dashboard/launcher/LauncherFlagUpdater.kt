/*
 * Writes the clipping widget's added flag into the launcher UI state and keeps every other field.
 */
package tv.medal.recorder.game.presentation.dashboard.launcher

class LauncherFlagUpdater(
    private val viewModel: LauncherViewModel
) {
    suspend operator fun invoke(flag: Boolean) {
        viewModel.uiState.value = (viewModel.uiState.value as LauncherUiState).copy(isClippingWidgetChecked = flag)
    }
}
