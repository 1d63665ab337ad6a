/*
 * Builds the text fields' default style from the theme by reading the colour and dimension
 * composition locals through the composer and feeding their values into MedalTextFieldStyle, so it
 * has to be called while composing and follows any override of those locals above the caller.
 */
package style

import androidx.compose.foundation.layout.Z_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import theme.AppColors
import theme.AppDimension
import theme.LocalAppColors
import theme.LocalAppDimension
import tv.medal.recorder.game.utils.compose.component.MedalTextFieldStyle

/** The text fields' default look: body text, 8 dp corners, the primary colour when focused. */
object TextFieldStyles {
    @JvmStatic
    fun defaultStyle(composer: l_2): MedalTextFieldStyle {
        val impl = composer as p_2
        val colors = impl.m(LocalAppColors.colorsLocal) as AppColors
        val dimension = impl.m(LocalAppDimension.dimensionLocal) as AppDimension
        // The last part takes the grid values in the order grid2, grid1, grid2, grid1, so its
        // first and third slots are twice the second and fourth on the 8 dp grid.
        return MedalTextFieldStyle(
            i0.G_2(colors.content, 0L, null, null, 0),
            v.a_2(dimension.grid1),
            colors.primary,
            Z_2(dimension.grid2, dimension.grid1, dimension.grid2, dimension.grid1),
        )
    }
}
