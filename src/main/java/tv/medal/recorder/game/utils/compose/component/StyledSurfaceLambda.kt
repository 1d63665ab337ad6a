/*
 * Replays a StyledSurface2.StyledSurface call with the stored modifier, shape, colors, border,
 * elevation, padding and content, using the composer it is invoked with. Only changed is reworked;
 * defaults passes unchanged.
 */
package tv.medal.recorder.game.utils.compose.component

import androidx.compose.foundation.layout.Y_2
import androidx.compose.foundation.w_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.r_2
import functions.Callback2
import graphics.ShapeSpec
import kotlin.jvm.internal.Lambda
import app.util2.Modifier2
import results.UnitValue
import surface.StyledSurface2

class StyledSurfaceLambda(
    @JvmField val modifier: Modifier2,
    @JvmField val shape: ShapeSpec,
    @JvmField val color: Long,
    @JvmField val contentColor: Long,
    @JvmField val border: w_2,
    @JvmField val elevation: Float,
    @JvmField val padding: Y_2,
    @JvmField val content: Callback2<Any?, Any?, Any?>,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Lambda<Any?>(2), Callback2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as l_2
        (p2 as Number).toInt()
        // The lowest bit is set before r_2.n, so a stored changed of 0 arrives as 1 and 5 stays 5.
        val changedFlags = r_2.n(changed or 1)
        StyledSurface2.StyledSurface(modifier, shape, color, contentColor, border, elevation, padding, content, composer, changedFlags, defaults)
        return UnitValue.instance
    }
}
