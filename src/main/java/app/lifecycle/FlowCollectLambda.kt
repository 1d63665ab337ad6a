/*
 * Collects this flow into the collector that f1_2 builds from state and 3.
 */
package app.lifecycle

import androidx.compose.runtime.f1_2
import androidx.compose.runtime.r0_2
import kotlinx.coroutines.flow.Flow

public suspend fun <T> Flow<T>.collectOn(state: r0_2) {
    collect(f1_2(state, 3))
}
