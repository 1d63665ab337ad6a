/*
 * Builds a suspend CoroutineScope block that hands this throwable to block.
 */
package app.recorder2

import kotlinx.coroutines.CoroutineScope

private fun Throwable.handleError(block: (Throwable) -> Unit): suspend CoroutineScope.() -> Unit = {
    block(this@handleError)
}
