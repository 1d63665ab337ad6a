/*
 * Hands a content callback to K0_2.a together with the stored shape, containerColor, elevation and
 * border. The modifier it passes is the stored one after k_2.m combines it with contentPadding.
 */
package tv.medal.recorder.game.utils.compose.component

import androidx.compose.foundation.layout.Y_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.w_2
import androidx.compose.material3.K0_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import functions.Callback2
import graphics.ShapeSpec
import kotlin.jvm.internal.Lambda
import app.util2.Modifier2
import results.UnitValue

class SurfaceContentLambda(
    @JvmField val modifier: Modifier2,
    @JvmField val contentPadding: Y_2,
    @JvmField val shape: ShapeSpec,
    @JvmField val containerColor: Long,
    @JvmField val elevation: Float,
    @JvmField val border: w_2,
    @JvmField val content: Callback2<Any?, Any?, Any?>
) : Lambda<Any?>(2), Callback2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as l_2
        // When the Int masked with 0xb equals 2 and B() is true, only P() runs and k_2.m and
        // K0_2.a are not called.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).B()) {
            (composer as p_2).P()
        } else {
            val paddedModifier = k_2.m(modifier, contentPadding)
            // The two slots between containerColor and elevation are fixed at 0L and 0.0f, so
            // callers cannot set them through this class; 0 and 24 are the trailing Int arguments.
            K0_2.a(paddedModifier, shape, containerColor, 0L, 0.0f, elevation, border, content, composer, 0, 24)
        }
        return UnitValue.instance
    }
}
