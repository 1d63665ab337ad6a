/*
 * Runs block under priority-based mutual exclusion. It registers a mutator for the caller's Job in
 * input.a, throws CancellationException if the registered mutator's a compares above the new
 * one's, cancels any mutator it replaces, and then runs block while holding the lock input.b.
 */
package androidx.compose.animation.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

class Z_2(
    val priority: MutatePriority,
    val input: a0_2,
    val block: suspend () -> Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val mutator = Y_2(priority, scope.coroutineContext[Job]!!)
        // Take over from the current mutator unless it has a higher priority, cancelling the replaced one
        while (true) {
            val current = input.a.get()
            if (current != null && mutator.a < current.a) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (input.a.compareAndSet(current, mutator)) {
                if (current != null) {
                    current.b.cancel(X_2(0, 0))
                }
                break
            }
        }
        return input.b.withLock {
            try {
                block()
            } finally {
                // Clears input.a only if it still holds this mutator, so a newer mutator that took
                // over stays registered.
                input.a.compareAndSet(mutator, null)
            }
        }
    }
}
