/*
 * Two single-argument functions chosen by kind. One returns the size animation spec for a
 * transition segment. The other places a stored placeable at zero offset with a z-index read from
 * N_2 and returns Unit.
 */
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.m0_2
import androidx.compose.animation.core.spring
import androidx.compose.runtime.n1_2
import androidx.compose.ui.layout.Z_2
import androidx.compose.ui.layout.a0_2
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

class TransitionSpecLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Picks the size animation spec for the segment, falling back to a default spring.
                val segment = arg as m0_2<*>
                val scope = first as v_2
                // A size missing from the d map defaults to IntSize.Zero, for either end of the
                // segment.
                val initialState = scope.d[segment.b()] as n1_2<*>?
                val initialSize = if (initialState != null) initialState.value as IntSize else IntSize.Zero
                val targetState = scope.d[segment.c()] as n1_2<*>?
                val targetSize = if (targetState != null) targetState.value as IntSize else IntSize.Zero
                val sizeTransform = (second as u_2).c.value as l0_2?
                if (sizeTransform != null) {
                    // The transform's b function receives the initial size, then the target size;
                    // a missing transform and a null result both lead to a default spring.
                    val spec = sizeTransform.b.invoke(initialSize, targetSize) as FiniteAnimationSpec<*>?
                    if (spec != null) {
                        return spec
                    }
                }
                return spring<IntSize>()
            }
            else -> {
                val placementScope = arg as Z_2
                val placeable = first as a0_2
                val zIndex = (second as N_2).c.i()
                Z_2.c(placeable, 0, 0, zIndex)
                return Unit
            }
        }
    }
}
