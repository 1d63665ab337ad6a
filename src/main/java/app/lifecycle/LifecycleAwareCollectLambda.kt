/*
 * Collects flow into state: an empty receiver context collects in place with f1_2 given 2, and any
 * other context switches through withContext and goes through collectOn.
 */
package app.lifecycle

import androidx.compose.runtime.f1_2
import androidx.compose.runtime.r0_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

public suspend fun <T> CoroutineContext.collect(flow: Flow<T>, state: r0_2) {
    if (this == EmptyCoroutineContext)
        flow.collect(f1_2(state, 2))
    else
        withContext(this) { flow.collectOn(state) }
}
