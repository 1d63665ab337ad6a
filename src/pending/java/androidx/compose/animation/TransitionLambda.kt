/*
 * Holds two stateless lambdas created once as the companion instances b (kind 0) and c (kind 1),
 * so callers share them rather than allocating new ones; invoke branches on [a].
 */
package androidx.compose.animation

import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

/**
 * Two-argument lambdas sharing one class: kind 0 builds the size animation spec,
 * kind 1 tells whether both states are [EnterExitState.PostExit].
 */
class m_2(@JvmField val a: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(initial: Any?, target: Any?): Any? {
        val kind = this.a
        val bothPostExit = true
        when (kind) {
            0 -> {
                // Both sizes are cast but not read, so the same spec comes back for any pair of
                // sizes.
                initial as IntSize
                target as IntSize
                val threshold = com.fasterxml.jackson.annotation.I_2.e(1, 1)
                return androidx.compose.animation.core.e_2.n(400.0f, IntSize(threshold), 1)
            }
            else -> {
                val state = initial as EnterExitState
                val targetState = target as EnterExitState
                // Example: PostExit and PostExit give true; PostExit and Visible, or Visible and
                // Visible, give false.
                return if (state != targetState || targetState != EnterExitState.PostExit) false else bothPostExit
            }
        }
    }

    companion object {
        @JvmField
        val b = m_2(0)

        @JvmField
        val c = m_2(1)
    }
}
