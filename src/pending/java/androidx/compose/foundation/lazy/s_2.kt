/*
 * Produces a layout result from a content size. invoke takes a width, height and placement
 * callback, adds d to the width and e to the height, passes each sum with c through H9.H_2, and
 * asks b's measure scope for the result with no extra map entries. Both values of a run the same
 * code.
 */
package androidx.compose.foundation.lazy

import androidx.compose.ui.layout.M_2

import kotlin.jvm.internal.Lambda

/**
 * The selector a is the last constructor argument. It is only read by the dispatch and does not
 * change the outcome.
 */
class s_2(
    @JvmField val b: androidx.compose.foundation.lazy.layout.y, @JvmField val c: Long,
    @JvmField val d: Int, @JvmField val e: Int, @JvmField val a: Int,
) : Lambda<Any?>(3), w9.o_2<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (a) {
            // Both arms convert the first two arguments to Int and forward all three to a(), so
            // every value of a behaves the same.
            0 -> return a((p1 as Number).toInt(), (p2 as Number).toInt(), p3 as w9.k_2<*, *>)
            else -> return a((p1 as Number).toInt(), (p2 as Number).toInt(), p3 as w9.k_2<*, *>)
        }
    }

    fun a(width: Int, height: Int, placement: w9.k_2<*, *>): M_2 {
        when (a) {
            0 -> {
                // The width grows by d before constraining. Width 100 with d = 16 sends 116 to
                // H9.H_2.o together with c, and o's return value is used as the width.
                val constrainedWidth =
                    H9.H_2.o(width + d, c)
                val constrainedHeight =
                    H9.H_2.n(height + e, c)
                // b is declared with the broader layout type but cast to z_2 here, so a b of any
                // other type throws ClassCastException.
                return (b as androidx.compose.foundation.lazy.layout.z_2).b.t0(
                    constrainedWidth,
                    constrainedHeight, emptyMap(), placement
                )
            }
            else -> {
                val constrainedWidth =
                    H9.H_2.o(width + d, c)
                val constrainedHeight =
                    H9.H_2.n(height + e, c)
                return (b as androidx.compose.foundation.lazy.layout.z_2).b.t0(
                    constrainedWidth,
                    constrainedHeight,
                    emptyMap(), placement
                )
            }
        }
    }
}
