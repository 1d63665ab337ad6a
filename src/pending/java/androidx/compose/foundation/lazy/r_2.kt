/*
 * Wraps one fixed call as a two-argument callback. It stores thirteen values plus three integers,
 * and when invoked with a composer it forwards all of them to com.bumptech.glide.d_2.n,
 * recomputing the two change masks on each call.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Y_2

import kotlin.jvm.internal.Lambda

import app.ui.compose.d0_2

class r_2(
    @JvmField val a: N.o_2,
    @JvmField val b: I_2,
    @JvmField val c: Y_2,
    @JvmField val d: Boolean,
    @JvmField val e: Boolean,
    @JvmField val f: d0_2,
    @JvmField val v: Boolean,
    @JvmField val w: Int,
    @JvmField val x: N.b_2,
    @JvmField val y: androidx.compose.foundation.layout.g_2,
    @JvmField val z: N.c_2,
    @JvmField val K: androidx.compose.foundation.layout.e_2,
    @JvmField val L: w9.k_2<*, *>,
    @JvmField val M: Int,
    @JvmField val N: Int,
    @JvmField val O: Int,
) : Lambda<Any?>(2), w9.n_2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.l_2
        (p2 as Number).toInt()
        // The first mask is r_2.n applied to M with bit 0 set, so M = 6 becomes 7 before
        // conversion. N goes through r_2.n unchanged, and O is passed as is.
        val changed = androidx.compose.runtime.r_2.n(M or 1)
        val changed1 = androidx.compose.runtime.r_2.n(N)

        com.bumptech.glide.d_2.n(
            a,
            b,
            c,
            d,
            e,
            f,
            v,
            w,
            x,
            y,
            z,
            K,
            L,
            composer,
            changed,
            changed1,
            O
        )
        // The forwarded call's result is discarded, and Unit is always returned.
        return Unit
    }
}
