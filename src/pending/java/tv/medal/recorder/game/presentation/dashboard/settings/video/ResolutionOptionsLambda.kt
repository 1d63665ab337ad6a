/*
 * Draws one selectable chip for each entry of options, in list order, and marks a chip when its
 * value equals selected. kind picks between two branches that differ only in their group keys and
 * in the numeric tags they pass: 1 or 2 to RecorderIndexAction, and 3 or 4 to OptionLabelLambda.
 * Each chip's click callback is kept across recompositions inside a replaceable group. It is
 * rebuilt only on first composition or when onSelect or that option changes.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.video

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import chips.SelectableChip
import kotlin.jvm.internal.Lambda
import labels.OptionLabelLambda
import tv.medal.recorder.game.presentation.dashboard.recorder.RecorderIndexAction

class ResolutionOptionsLambda(
    val selected: Int,
    val kind: Int,
    val options: List<Int>,
    val onSelect: (Int) -> Unit,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                // When changed masked with 0xb equals 2 and the composer is skipping, the whole
                // body is skipped and the chips drawn last time stay as they are.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                for (option in options) {
                    // Example: selected 720 with options [480, 720, 1080] marks only the middle
                    // chip; duplicate entries equal to selected would each be marked.
                    val isSelected = selected == option
                    composer.startReplaceableGroup(-1065642312)
                    // The non-short-circuit or makes both changed calls run on every pass, so the
                    // stored values for onSelect and option both stay current.
                    val invalid = composer.changed(onSelect) or composer.changed(option)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = RecorderIndexAction(onSelect, option, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    SelectableChip(
                        isSelected,
                        onClick as () -> Unit,
                        null,
                        composableLambda(composer, -565242303, true, OptionLabelLambda(option, 3)),
                        null,
                        null,
                        null,
                        composer,
                        3072,
                        116,
                    )
                }
                return
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                for (option in options) {
                    val isSelected = selected == option
                    composer.startReplaceableGroup(-1065616363)
                    val invalid = composer.changed(onSelect) or composer.changed(option)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = RecorderIndexAction(onSelect, option, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    SelectableChip(
                        isSelected,
                        onClick as () -> Unit,
                        null,
                        composableLambda(composer, -1703531656, true, OptionLabelLambda(option, 4)),
                        null,
                        null,
                        null,
                        composer,
                        3072,
                        116,
                    )
                }
                return
            }
        }
    }
}
