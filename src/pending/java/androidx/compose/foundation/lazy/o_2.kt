/*
 * A property reference to value on the given state. get casts the receiver to n1_2, so any other
 * state type throws.
 */
package androidx.compose.foundation.lazy

import androidx.compose.runtime.n1_2
import kotlin.jvm.internal.PropertyReference0Impl

class o_2(state: androidx.compose.runtime.I_2) :
    PropertyReference0Impl(
        state,
        n1_2::class.java,
        "value",
        "getValue()Ljava/lang/Object;",
        0
    ) {
    override fun get(): Any? =
        (receiver as n1_2).value
}
