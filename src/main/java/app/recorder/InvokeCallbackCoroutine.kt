/*
 * Suspending wrapper that runs the given callback once, with no arguments.
 */
package app.recorder

suspend fun invokeCallback(callback: () -> Unit) {
    callback()
}
