/*
 * Passes the grid state, index 0 and the current continuation to M_2.j, then suspends until
 * resumed or returns the immediate result.
 */
package tv.medal.recorder.game.presentation.dashboard.launcher

import androidx.compose.foundation.lazy.grid.M_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class GridScrollToTop(private val gridState: M_2) {
    suspend fun scroll() {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            M_2.j(gridState, 0, continuation)
        }
    }
}
