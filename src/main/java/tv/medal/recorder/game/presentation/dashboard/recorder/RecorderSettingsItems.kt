/*
 * Builds one labeled settings block of the recorder list, where kind chooses both the label and
 * the option row under it. The clip-length and audio rows are spaced by grid1, while the fallback
 * resolution row fills the width and spreads its options evenly. Every row reports a pick through
 * onSelect, and the resolution row first writes the pick into a local variable.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import labels.SettingsLabel
import theme.LocalMedalDimension as LocalDimensions
import tv.medal.recorder.game.R

/** Settings row of the recorder list; [kind] 0 = clip length, 1 = audio, anything else = resolution. */
@Composable
internal fun RecorderSettingsItems(
    state: MutableState<RecorderUiState>,
    onSelect: (Any?) -> Unit,
    kind: Int
) {
    // Any kind other than 0 or 1, negatives included, falls to the resolution label. The row below
    // uses the same split, so the label and the row always match.
    val label = when (kind) {
        0 -> R.string.recorder_length_label
        1 -> R.string.recorder_audio_label
        else -> R.string.settings_resolution
    }
    val ui = LocalDimensions.current
    Column(verticalArrangement = Arrangement.spacedBy(ui.grid1)) {
        SettingsLabel(
            text = stringResource(label),
            modifier = Modifier.padding(horizontal = ui.grid2)
        )
        when (kind) {
            0 -> LazyRow(
                contentPadding = PaddingValues(horizontal = ui.grid2),
                horizontalArrangement = Arrangement.spacedBy(ui.grid1)
            ) {
                clipLengthOptions(state, onSelect)
            }
            1 -> LazyRow(
                contentPadding = PaddingValues(horizontal = ui.grid2),
                horizontalArrangement = Arrangement.spacedBy(ui.grid1)
            ) {
                audioOptions(state, onSelect)
            }
            else -> {
                // Local copy of the current selection, updated by the options row
                var selectedResolution = state.value.selectedResolution
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = ui.grid2),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // The row receives the selection read from state at this composition, and its
                    // callback stores the new choice before passing it to onSelect.
                    resolutionOptions(state, selectedResolution) { resolution ->
                        selectedResolution = resolution
                        onSelect(resolution)
                    }
                }
            }
        }
    }
}
