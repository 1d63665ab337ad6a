/*
 * Runs a stored list against a single argument. For kind 4 each element is invoked as a callback
 * with that argument. For every other kind the argument is cast to Z_2 and each element is placed,
 * at zero offset, or at its own offset for kind 2.
 */
package androidx.compose.animation

import androidx.compose.ui.layout.Z_2
import androidx.compose.ui.layout.a0_2
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Lambda

class PlaceListLambda(@JvmField val kind: Int, @JvmField val list: List<*>?) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (kind) {
            4 -> {
                // Forwards the argument to every listed callback.
                val callbacks = list!!
                // Elements are called in list order; a null list throws at the non-null assertion,
                // and an element that is not a function throws at the cast.
                for (index in 0 until callbacks.size) {
                    (callbacks[index] as Function1<Any?, Any?>).invoke(arg)
                }
            }
            else -> invoke(arg as Z_2)
        }
    }

    fun invoke(scope: Z_2) {
        val list = this.list
        when (kind) {
            0 -> {
                for (index in 0 until list!!.size) {
                    Z_2.d(scope, list[index] as a0_2, 0, 0)
                }
            }
            1 -> {
                for (index in 0 until list!!.size) {
                    Z_2.h(scope, list[index] as a0_2, 0, 0)
                }
            }
            // This is the only branch that tolerates a null list, doing nothing; each element must
            // be a Pair of an a0_2 and an IntOffset.
            2 -> {
                if (list != null) {
                    for (index in 0 until list.size) {
                        val pair = list[index] as Pair<*, *>
                        Z_2.f(scope, pair.component1() as a0_2, (pair.component2() as IntOffset).packedValue)
                    }
                }
            }
            // Same call as kind 0; kind 1 and unlisted kinds likewise share Z_2.h.
            3 -> {
                for (index in 0 until list!!.size) {
                    Z_2.d(scope, list[index] as a0_2, 0, 0)
                }
            }
            5 -> {
                for (index in 0 until list!!.size) {
                    Z_2.i(scope, list[index] as a0_2, 0, 0)
                }
            }
            else -> {
                for (index in 0 until list!!.size) {
                    Z_2.h(scope, list[index] as a0_2, 0, 0)
                }
            }
        }
    }
}
