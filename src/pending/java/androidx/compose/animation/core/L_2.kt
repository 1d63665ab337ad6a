/*
 * Endless suspending loop that runs the a_2 step through e_2.r on every pass and hands each pass
 * the same progress holder; it never returns normally.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.h0_2
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class L_2(
    val input: h0_2,
    val animation: N_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val progress = Ref.FloatRef()
        // Starting at 1 lets the first pass run without waiting; only a_2, which receives this
        // holder, can change it later.
        progress.element = 1.0f
        while (true) {
            // While the value is zero, wait until the observed value becomes positive again
            if (progress.element == 0.0f) {
                snapshotFlow(J_2(scope, 0)).first(K_2())
            }
            e_2.r(a_2(input, animation, progress, scope, 1))
        }
    }
}
