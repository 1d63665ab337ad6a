package androidx.datastore.core

import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger
import model.LoadState
import storage.StorageScope

// Bodies of the suspend lambdas: a read inside a scope and the catch handlers of flows.
object i0_2 {

    suspend fun transform(scope: Y_2, ignored: Boolean) =
        StorageScope.read(scope as StorageScope)

    /**
     * Replaces the failure with an empty LoadState, so collectors see no exception.
     */
    suspend fun emitEmpty(collector: FlowCollector<Any?>, cause: Throwable) =
        collector.emit(LoadState(null, null))

    /**
     * Only logs; nothing is emitted.
     */
    suspend fun logError(collector: FlowCollector<Any?>, cause: Throwable) =
        AppLogger.d(cause)

}
