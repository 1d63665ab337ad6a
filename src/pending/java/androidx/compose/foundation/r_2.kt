/*
 * Defines a one-argument lambda whose index picks the body. Index 0 calls a() on a c0.J_2, 1 and 2
 * do nothing, 3 passes a v_2 with h0.e_2.d to h0.r_2.d.a, and any other index wraps an integer in
 * U0_2. The companion keeps one shared instance for each index from 0 to 4.
 */
package androidx.compose.foundation

import kotlin.jvm.internal.Lambda

// Single-argument lambda shared by several call sites; the index selects the body.
class r_2(@JvmField val index: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                (p1 as c0.J_2).a()
                return Unit
            }
            1 -> return Unit
            2 -> return Unit
            3 -> {
                h0.r_2.d.a(p1 as h0.v_2, h0.e_2.d)
                return Unit
            }
            else -> return U0_2((p1 as Number).toInt())
        }
    }

    companion object {
        @JvmField
        val STATE_UPDATER = r_2(0)

        @JvmField
        val NOOP_LONG = r_2(1)

        @JvmField
        val SCOPE_INIT = r_2(2)

        @JvmField
        val INDEX_FACTORY = r_2(3)

        @JvmField
        val STYLE_SETTER = r_2(4)
    }
}
