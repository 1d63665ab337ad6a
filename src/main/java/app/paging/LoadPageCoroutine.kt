/*
 * Loads a page for a RowsPagingSource, registering a database invalidation observer once and
 * choosing between a count-then-load path and a load with the cached count.
 */
package app.paging

import androidx.paging.s1_2
import androidx.paging.t1_2
import app.database.InvalidationObserver
import app.dbutil.ContextUtils
import java.util.concurrent.atomic.AtomicBoolean

class LoadPageCoroutine(
    private val rowsPagingSource: RowsPagingSource<Any>,
    private val pagingSource: s1_2<Int>,
)
 {
    suspend fun load(): Any? {
        val receiver = rowsPagingSource.observer
        val registered = receiver.registered
        // Only the call that flips registered from false to true adds the observer, so repeated
        // loads never register it twice.
        val compareAndSet = (registered as AtomicBoolean).compareAndSet(false, true)
        val db = rowsPagingSource.db
        if (compareAndSet) {
            val verTracker = db.invalidationTracker
            verTracker.addObserver(
                InvalidationObserver(verTracker, receiver = receiver)
            )
        }
        val previousQuery = rowsPagingSource.count.get()
        return try {
            // -1 means the row count has not been loaded yet
            if (previousQuery == -1) {
                // A first load counts rows and loads inside ContextUtils.withTransaction;
                // CountRowsCoroutine then caches the count so later loads take the else branch.
                ContextUtils.withTransaction(db, CountRowsCoroutine(rowsPagingSource, pagingSource)::load)
            } else {
                RowsPagingSource.loadWithKnownCount(rowsPagingSource, pagingSource, previousQuery)
            }
        } catch (e: Exception) {
            // Any Exception is wrapped in t1_2 and returned instead of propagating to the caller.
            t1_2<Int, Any>(e)
        }
    }
}
