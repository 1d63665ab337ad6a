/*
 * Collects this flow into state under context each time owner reaches at least minState;
 * repeatOnLifecycle cancels the collection when the lifecycle drops below it and restarts it on
 * return.
 */
package app.lifecycle

import androidx.compose.runtime.r0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

public suspend fun <T> Flow<T>.collectOnLifecycle(
    state: r0_2,
    owner: LifecycleOwner,
    context: CoroutineContext,
    minState: Lifecycle.State,
) {
    owner.repeatOnLifecycle(minState) {
        context.collect(this@collectOnLifecycle, state)
    }
}
