/*
 * A composable lambda over an L8.d_2 component. When blurEnabled is true and the composer check
 * does not cut the call short, it appends a BlurTransformationPlugin, built from the stored
 * radius, to component.a.
 */
package tv.medal.recorder.game.utils.compose.component

import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import com.skydoves.landscapist.transformation.blur.BlurTransformationPlugin
import kotlin.jvm.internal.Lambda

class BlurComponentLambda(
    @JvmField val radius: Float,
    @JvmField val blurEnabled: Boolean,
) : Lambda<Unit>(3),
    Function3<L8.d_2, l_2, Int, Unit> {
    override fun invoke(
        component: L8.d_2,
        composer: l_2,
        changed: Int,
    ) {
        var dirty = changed
        // Only when bits 0xe of changed are clear does it add its own bits: 4 if g(component) is
        // true, otherwise 2.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if ((composer as p_2).g(component)) 4 else 2)
        }
        if ((dirty and 0x5b) == 18 && (composer as p_2).B()) {
            (composer as p_2).P()
        } else if (blurEnabled) {
            // the blur plugin accepts radii between 1 and 23
            val blurRadius = T6.F_2.D(androidx.work.impl.model.f_2.Z(radius), 1, 23)
            val plugin = BlurTransformationPlugin(blurRadius)
            component.a.add(plugin)
        }
    }
}
