/*
 * Maps a fixed filter index to a value, writes it into a shared state and then passes it to a
 * callback. The search field's clear button builds this with index 0.
 */
package app.launcher3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import tv.medal.recorder.game.models.presentation.launcher.LauncherFilter

/**
 * Updates the given state and notifies the callback: index 0 clears the
 * search query, the other indices select a launcher filter.
 */
internal class FilterSelectAction(
    private val filterIndex: Int,
    private val selectedState: MutableState<Any>,
    private val onSelected: (Any) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Any index other than 0, 1 or 2, including negatives, falls through to RECENT: for
        // example, 3 or -1 both select RECENT.
        when (filterIndex) {
            0 -> {
                // The state gets an empty TextFieldValue, while the callback below gets a plain
                // empty String.
                selectedState.value = TextFieldValue("")
                onSelected("")
            }
            1 -> {
                selectedState.value = LauncherFilter.MY_GAMES
                onSelected(LauncherFilter.MY_GAMES)
            }
            2 -> {
                selectedState.value = LauncherFilter.POPULAR
                onSelected(LauncherFilter.POPULAR)
            }
            else -> {
                selectedState.value = LauncherFilter.RECENT
                onSelected(LauncherFilter.RECENT)
            }
        }
    }
}
