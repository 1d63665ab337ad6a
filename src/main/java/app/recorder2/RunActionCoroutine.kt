/*
 * Invokes the given action once, on whatever dispatcher the caller is using.
 */
package app.recorder2

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runAction(action: () -> Unit) {
    action()
}
