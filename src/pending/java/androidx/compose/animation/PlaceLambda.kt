/*
 * Places a single stored placeable at offset zero, choosing among the Z_2 calls by kind.
 */
package androidx.compose.animation

import androidx.compose.ui.layout.Z_2
import androidx.compose.ui.layout.a0_2
import kotlin.jvm.internal.Lambda

class PlaceLambda(@JvmField val placeable: a0_2, @JvmField val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        invoke(arg as Z_2)
    }

    fun invoke(scope: Z_2) {
        when (kind) {
            // Several kinds share one call; a kind above 11 or below 0 falls to Z_2.c with zIndex
            // 0 and no scope.
            0, 1, 2, 8, 9 -> Z_2.d(scope, placeable, 0, 0)
            3, 4, 5, 6, 7, 10 -> Z_2.h(scope, placeable, 0, 0)
            11 -> Z_2.i(scope, placeable, 0, 0)
            else -> Z_2.c(placeable, 0, 0, 0.0f)
        }
    }
}
