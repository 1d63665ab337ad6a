/*
 * Reports a failed save by handing the callback an IllegalStateException.
 */
package app.recorder

suspend fun saveFailed(callback: (Throwable) -> Unit) {
    callback(IllegalStateException("Recorder save attempts failed"))
}
