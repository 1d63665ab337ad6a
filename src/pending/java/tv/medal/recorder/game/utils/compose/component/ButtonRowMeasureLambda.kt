/*
 * Lays out a row of buttons across the full available width. The measure policy subcomposes the
 * content, measures every child to the same exact width and height, and places them side by side
 * from the start edge. The composable invoke remembers one policy per content, minHeight and
 * colors and hands it to SubcomposeLayout.
 */
package tv.medal.recorder.game.utils.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.max

class ButtonRowMeasureLambda(
    private val content: @Composable () -> Unit,
    private val minHeight: Float,
    private val segmentedButtonColors: SegmentedButtonColors,
    private val type: Int
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(subcomposeMeasureScope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val width = constraints.maxWidth
        return with(subcomposeMeasureScope) {
            // The fixed slot id lets the same subcomposition be reused on each measure pass.
            val measurables = subcompose(ButtonRowSlot.Buttons, content)
            // Each button gets an equal share of the width; all share the tallest height, at least minHeight.
            val itemWidth = if (measurables.size > 0) (width / measurables.size) else 0
            // minHeight is in dp and becomes pixels at the current density. The loop then raises
            // it to the tallest child's intrinsic height at itemWidth.
            var height = minHeight.dp.roundToPx()
            for (measurable in measurables) {
                height = max(measurable.maxIntrinsicHeight(itemWidth), height)
            }
            // Exact constraints force each placeable to be itemWidth by height. For example, width
            // 301 with 3 buttons gives 100 px each and leaves 1 px unused at the end.
            val placeables = measurables.map { it.measure(Constraints(itemWidth, itemWidth, height, height)) }

            layout(width, height, emptyMap()) {
                // placeRelative mirrors these x offsets in right-to-left layouts.
                placeables.forEachIndexed { index, placeable ->
                    placeable.placeRelative(index * itemWidth, 0)
                }
            }
        }
    }

    @Composable
    operator fun invoke() {
        // While these keys are unchanged, recompositions reuse the same policy instance instead of
        // handing SubcomposeLayout a new one.
        val measurePolicy = remember(content, minHeight, segmentedButtonColors) {
            ButtonRowMeasureLambda(content, minHeight, segmentedButtonColors, 0)
        }
        SubcomposeLayout(Modifier.fillMaxWidth(), measurePolicy)
    }

}
