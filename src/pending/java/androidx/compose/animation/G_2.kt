/*
 * Measures one measurable and reports a size that can depend on an animated state. When scope.u()
 * is true, the measured size is kept only if visibilityPredicate returns true for
 * animatedState.c.value, and otherwise it becomes 0 by 0. The resulting width and height go to
 * scope.t0 along with the placement lambda from y.
 */
package androidx.compose.animation

import androidx.compose.animation.core.s0_2
import androidx.compose.ui.layout.K_2
import androidx.compose.ui.layout.N_2
import com.fasterxml.jackson.annotation.I_2
import kotlin.collections.v_2
import kotlin.jvm.internal.Lambda
import units.PackedConstraints

class G_2 : Lambda<Any?>, Function3<N_2, K_2, PackedConstraints, Any?> {
    @JvmField val visibilityPredicate: (Any?) -> Any?
    @JvmField val animatedState: s0_2<*>

    constructor(
        visibilityPredicate: (Any?) -> Any?,
        animatedState: s0_2<*>
    ) : super(3) {
        this.visibilityPredicate = visibilityPredicate
        this.animatedState = animatedState
    }

    override fun invoke(scope: N_2, measurable: K_2, constraints: PackedConstraints): Any? {
        val placeable = measurable.b(constraints.packedValue)
        // While looking ahead, a hidden target collapses to zero size
        val size = if (scope.u()) {
            // The predicate's result is cast to Boolean, so any other return type throws.
            if (visibilityPredicate.invoke(animatedState.c.value) as Boolean) {
                I_2.e(placeable.a, placeable.b)
            } else {
                0L
            }
        } else {
            I_2.e(placeable.a, placeable.b)
        }
        val width = (size shr 32).toInt()
        val height = (size and 0xFFFFFFFFL).toInt()
        val lambda = y(placeable, 1)
        return scope.t0(width, height, v_2.a, lambda)
    }
}
