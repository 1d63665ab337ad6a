/*
 * Reads the app colours from LocalAppColors and hands the text, their secondary colour, a line
 * limit and the style's text style to one call.
 */
package placeholder

import androidx.compose.runtime.l_2
import theme.AppColors
import theme.LocalAppColors
import tv.medal.recorder.game.utils.compose.component.MedalTextFieldStyle

/** A text field's placeholder: the hint in the secondary colour, in the field's text style. */
class PlaceholderContent(
    private val style: MedalTextFieldStyle,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val text: String,
) : Function2<l_2, Int, Unit> {
    override fun invoke(composer: l_2, changed: Int) {
        val colors = (composer as androidx.compose.runtime.p_2).m(LocalAppColors.colorsLocal) as AppColors
        // The line limit is 1 for a single-line field, else maxLines.
        androidx.compose.material3.q1_2.b(
            text, null, colors.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            if (singleLine) 1 else maxLines, 0, null, style.textStyle, composer, 0, 0, 57338,
        )
    }
}
