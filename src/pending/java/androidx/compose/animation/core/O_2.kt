/*
 * One no-argument lambda class multiplexes deferred actions over four untyped slots, and invoke
 * casts the slots to the types its kind expects, so a mismatched slot fails only when the action
 * runs. Kind 0 updates an I_2 state, kind 1 runs a nested composer pass against a substitute
 * operation list, kind 2 forwards to t_2.g, and any other kind enqueues work.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.L0_2
import androidx.compose.ui.unit.LayoutDirection
import androidx.work.ExistingWorkPolicy
import changes.OperationList
import kotlin.jvm.internal.Lambda
import workruntime.OperationState
import workruntime.UniqueContinuation
import workruntime.WorkRuntime
import workutils.EnqueueAction

/**
 * Deferred actions; [kind] selects which one runs.
 */
class O_2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Places the arguments into the slots kind 0 reads: number goes to first, number1 to second,
     * state to third and spec to fourth.
     */
    constructor(number: Number, state: I_2, number1: Number, spec: H_2) : this(number, number1, state, spec, 0)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke() {
        when (kind) {
            0 -> {
                val state = third as I_2
                // Only a change in either value resets the state, so invoking again with the same
                // pair does nothing. The comparison uses equals, so two boxed 1.0f values count as
                // equal.
                if (first != state.a || second != state.b) {
                    val spec = fourth as H_2
                    state.a = first
                    state.b = second
                    state.e = j0_2(spec, state.c, first, second, null)
                    state.x.b.setValue(true)
                    state.f = false
                    state.v = true
                }
            }
            1 -> {
                val composerImpl = first as androidx.compose.runtime.p_2
                val writer = composerImpl.L_3
                val changes = second as OperationList
                val locals = third as L0_2
                val previousChanges = writer.operations
                // Each replaced field is restored in a finally block, in reverse order of
                // replacement, so an exception from p_2.b still leaves the composer and writer as
                // they were.
                try {
                    writer.operations = changes
                    val savedLocals = composerImpl.F
                    val savedIndices = composerImpl.n
                    val savedMap = composerImpl.u
                    // n and u are nulled for the nested pass and put back afterwards.
                    composerImpl.n = null
                    composerImpl.u = null
                    try {
                        composerImpl.F = locals
                        val savedActive = writer.active
                        try {
                            writer.active = false
                            androidx.compose.runtime.p_2.b(composerImpl, null, null)
                        } finally {
                            writer.active = savedActive
                        }
                    } finally {
                        composerImpl.F = savedLocals
                        composerImpl.n = savedIndices
                        composerImpl.u = savedMap
                    }
                } finally {
                    writer.operations = previousChanges
                }
            }
            2 -> {
                (first as androidx.compose.ui.window.t_2).g(
                    second as () -> Unit,
                    third as androidx.compose.ui.window.r_2,
                    fourth as LayoutDirection
                )
            }
            else -> {
                // Wraps the single request in a continuation named by third with
                // ExistingWorkPolicy.KEEP. The enqueue then runs directly on the calling thread.
                val requests = listOf(first as androidx.work.H_2)
                val continuation = UniqueContinuation(second as WorkRuntime, third as String, ExistingWorkPolicy.KEEP, requests)
                EnqueueAction(continuation, fourth as OperationState).run()
            }
        }
    }
}
