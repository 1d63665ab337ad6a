/*
 * Renders one selectable chip in a lazy list of clip lengths in seconds. For an index it reads the
 * length and formats a label. The chip is marked selected when the length matches clipLength in
 * the shared RecorderUiState, and a click action built from the length is remembered. Dirty-bit
 * checks let Compose skip the row when neither scope nor index changed.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import theme.AppDimension
import theme.LocalMedalDimension
import ui.SelectableChip

internal class ClipLengthItemLambda(
    private val `$items`: List<Int>,
    private val `$uiState`: State<RecorderUiState>,
    private val `$onClipLengthChanged`: (Int) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
     @OptIn(InternalComposeApi::class)
     override fun invoke(
        `$receiver`: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = dirty or if (composer.changed(`$receiver`)) 4 else 2
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skip recomposition when neither the scope nor the index changed.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val clipLength = this.`$items`[index]
        composer.startReplaceableGroup(1327078501)
        // Lengths of 60 or more are shown in whole minutes with the remainder dropped: 90 gives
        // "1m" and 120 gives "2m", while 45 gives "45s".
        val label = if (clipLength >= 60) {
            "${clipLength / 60}m"
        } else {
            "${clipLength}s"
        }
        // Reading the State value during composition makes this row recompose when the selected
        // clip length changes.
        val selected = clipLength == this.`$uiState`.value.clipLength
        composer.startReplaceableGroup(-1896843258)
        // Both the callback and the length feed invalidation, so a row reused for a different
        // length gets a fresh click action rather than one bound to the old value.
        val invalid = composer.changed(this.`$onClipLengthChanged`) or composer.changed(clipLength)
        var onClick = composer.rememberedValue()
        if (invalid || onClick === Composer.Empty) {
            onClick = RecorderIndexAction(this.`$onClipLengthChanged`, clipLength, 0)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceableGroup()
        // Padding comes from the current LocalMedalDimension, so chip spacing follows whatever
        // dimensions the theme provides.
        val medalDimension = composer.consume(LocalMedalDimension) as AppDimension
        @Suppress("UNCHECKED_CAST")
        SelectableChip(
            label,
            null,
            selected,
            onClick as () -> Unit,
            PaddingValues(
                start = medalDimension.grid2,
                top = medalDimension.grid1,
                end = medalDimension.grid2,
                bottom = medalDimension.grid1,
            ),
            composer,
            0,
            2,
        )
        composer.endReplaceableGroup()
    }
}
