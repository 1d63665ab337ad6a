/*
 * Draws the themed surface by running SurfaceContentLambda on the modifier, padding, shape,
 * colour, elevation, border and content, then storing on the composer a StyledSurfaceLambda that
 * holds every argument of the call.
 */
package surface

import androidx.compose.foundation.layout.Y_2
import androidx.compose.foundation.w_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import app.util2.Modifier2
import graphics.ShapeSpec
import theme.AppTheme
import theme.ThemeColors
import tv.medal.recorder.game.utils.compose.component.StyledSurfaceLambda
import tv.medal.recorder.game.utils.compose.component.SurfaceContentLambda

/** The themed surface: a container of the given colour, shape and border around padded content. */
object StyledSurface2 {
    @JvmStatic
    fun StyledSurface(
        modifier: Modifier2,
        shape: ShapeSpec,
        color: Long,
        contentColor: Long,
        border: w_2,
        elevation: Float,
        padding: Y_2,
        content: Function2<Any?, Any?, Any?>,
        composer: l_2,
        changed: Int,
        defaults: Int,
    ) {
        val impl = composer as p_2
        impl.V(-1066406390)
        SurfaceContentLambda(modifier, padding, shape, color, elevation, border, content).invoke(impl, 0)
        // The stored lambda gets every argument of this call, changed and defaults included, so
        // running it later repeats the call with the same input.
        impl.v().d = StyledSurfaceLambda(
            modifier, shape, color, contentColor, border, elevation, padding, content, changed, defaults,
        )
    }

    /** The theme's colours by use, read through the composer. */
    @JvmStatic
    fun themeColors(composer: l_2): ThemeColors = AppTheme.colors(composer)
}
