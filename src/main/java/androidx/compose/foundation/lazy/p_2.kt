/*
 * Each call reads the current value of the held n1_2 state and shapes it by kind: it wraps a
 * function in h_2 or k_2, calls a stored function, returns a Boolean, copies a PackedOffset, or
 * keeps only the routes whose destination navigator is named "composable".
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.lazy.grid.k_2
import androidx.compose.foundation.lazy.layout.t_2
import androidx.compose.runtime.n1_2
import effects.MotionSpecs
import units.PackedOffset
import kotlin.jvm.internal.Lambda

class p_2(val state: n1_2<*>, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    // kind picks which of the merged lambda bodies runs.
    override fun invoke(): Any? =
        when (kind) {
            0 -> h_2(state.value as Function1<*, *>)
            1 -> k_2(state.value as Function1<*, *>)
            2 -> (state.value as Function0<*>).invoke() as t_2
            3 -> state.value as Boolean
            // Builds a new PackedOffset from the packed value instead of returning the stored
            // instance.
            4 -> PackedOffset((state.value as PackedOffset).packedValue)
            5 -> {
                // Value is read but not used.
                val spec = MotionSpecs.defaultSpec
                PackedOffset((state.value as PackedOffset).packedValue)
            }
            // A null stored function is skipped, and Unit is returned either way.
            6 -> {
                (state.value as Function0<*>?)?.invoke()
                Unit
            }
            else -> (state.value as List<*>).filter { route -> (route as androidx.navigation.k_2).destination.navigatorName == "composable" }
        }
}
