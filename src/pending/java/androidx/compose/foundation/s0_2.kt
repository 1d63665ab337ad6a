/*
 * Defines a no-argument lambda over a u0_2 node. Index 0 wraps the node's a0 in Q.c_2. Any other
 * index stores a fresh view and density from c0.K_2.o, calls I0() when Y is null or either value
 * changed, and then always calls J0().
 */
package androidx.compose.foundation

import android.view.View
import kotlin.jvm.internal.Lambda

class s0_2(@JvmField val raw: u0_2, @JvmField val index: Int) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val node = raw
        when (index) {
            0 -> return Q.c_2(node.a0)
            else -> {
                val previousView = node.W
                val view = c0.K_2.o(node, androidx.compose.ui.platform.d0_2.f) as View
                node.W = view
                val previousDensity = node.X
                val density = c0.K_2.o(node, androidx.compose.ui.platform.u0_2.e) as u0.b_2
                node.X = density
                // Rebuild when nothing was attached yet or the view or density changed.
                if (node.Y == null || view != previousView || density != previousDensity) {
                    node.I0()
                }
                node.J0()
                return Unit
            }
        }
    }
}
