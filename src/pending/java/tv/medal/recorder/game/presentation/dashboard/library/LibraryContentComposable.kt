package tv.medal.recorder.game.presentation.dashboard.library

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import callbacks.BoundCallback
import screens.LibraryScreen
import theme.AppTheme
import tv.medal.recorder.game.R

// kind 0 draws the library content, any other kind wraps it in the app theme.
class LibraryContentComposable(
    val fragment: LibraryFragment,
    val composeView: androidx.compose.ui.platform.ComposeView,
    val kind: Int,
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Reading the state here recomposes on every uiState change. The action-mode title
                // tracks the selection size, for example 3 selected items passed as the count
                // argument.
                val value = fragment.viewModel.readOnlyUiState.collectAsState().value
                if (value is LibrarySearchState && value.selectionMode) {
                    fragment.actionMode?.setTitle(
                        fragment.resources.getString(
                            R.string.library_multiselect_count,
                            value.selectedItems.size
                        )
                    )
                } else {
                    // Every state other than an active search ends multi-select. A null actionMode
                    // means there is nothing to finish.
                    fragment.actionMode?.finish()
                }
                LaunchedEffect(Unit, LibraryOpenedTracker(fragment))
                LibraryScreen(
                    value,
                    LibraryEventHandler(fragment, 0),
                    androidx.compose.ui.window.h_2(14, fragment, value),
                    BoundCallback(27, fragment, value, composeView)
                )
            }

            else -> {
                AppTheme {
                    // Kind 0 is drawn inside AppTheme so the library content inherits the theme.
                    LibraryContentComposable(fragment, composeView, 0)()
                }
            }
        }
    }
}
