package androidx.compose.foundation.lazy

import androidx.compose.foundation.lazy.grid.M_2
import kotlin.jvm.internal.Lambda

class K_2(
    val firstArg: Int,
    val secondArg: Int,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    // kind picks which of the merged lambda bodies runs.
    override fun invoke(): Any? =
        when (kind) {
            // Any kind other than 0 builds M_2, and every call creates a new instance.
            0 -> I_2(firstArg, secondArg)
            else -> M_2(firstArg, secondArg)
        }
}
