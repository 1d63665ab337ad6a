package tv.medal.recorder.game.presentation.dashboard.recorder

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.A_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.n1_2
import androidx.compose.ui.res.stringResource
import theme.LocalMedalDimension
import tv.medal.recorder.game.models.ResolutionSetting
import ui.SelectableChip

/** The clip-length chips of the recorder's length row; [onSelect] gets the length in seconds. */
internal fun LazyListScope.clipLengthOptions(state: MutableState<RecorderUiState>, onSelect: (Any?) -> Unit) =
    LazyRowContent(state as n1_2<RecorderUiState>, onSelect, 0).invoke(this as A_2)

/** The audio-source cards of the recorder's audio row; [onSelect] gets the chosen ClipAudioSetting. */
internal fun LazyListScope.audioOptions(state: MutableState<RecorderUiState>, onSelect: (Any?) -> Unit) =
    LazyRowContent(state as n1_2<RecorderUiState>, onSelect, 1).invoke(this as A_2)

/**
 * One chip per offered resolution, [selected] marked; a tap passes that resolution to [onSelect].
 */
internal fun LazyListScope.resolutionOptions(
    state: MutableState<RecorderUiState>,
    selected: ResolutionSetting,
    onSelect: (ResolutionSetting) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    val resolutions = state.value.screenResolutions as List<ResolutionSetting>
    items(resolutions) { setting ->
        val dimension = LocalMedalDimension.current
        SelectableChip(
            stringResource(setting.textResId),
            null,
            setting == selected,
            { onSelect(setting) },
            PaddingValues(horizontal = dimension.grid2, vertical = dimension.grid1),
            currentComposer,
            0,
            2,
        )
    }
}
