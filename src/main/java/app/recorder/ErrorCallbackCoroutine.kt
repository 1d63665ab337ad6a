/*
 * Suspending wrapper that passes the given error straight to the callback.
 */
package app.recorder

suspend fun reportError(callback: (Throwable) -> Unit, error: Throwable) {
    callback(error)
}
