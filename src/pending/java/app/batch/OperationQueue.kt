/*
 * Queues operations, with a suspending variant that returns a value. Both methods take a flag that
 * defaults to false.
 */
package app.batch

interface OperationQueue {
    fun enqueue(operation: Operation, b: Boolean = false)

    suspend fun enqueueAndWait(operation: Operation, b: Boolean = false): Any
}
