/*
 * Adapts a plain action into a suspend CoroutineScope block that just calls it.
 */
package app.recorder2

import kotlinx.coroutines.CoroutineScope

private fun runAction(action: () -> Unit): suspend CoroutineScope.() -> Unit = {
    action()
}
