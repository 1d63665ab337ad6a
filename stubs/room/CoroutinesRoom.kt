// Stand-in for Room's CoroutinesRoom.execute and RoomDatabase.withTransaction: suspending queries run
// on the query dispatcher (or directly inside a transaction), transactions on the database's own
// transaction thread.
package room

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlinx.coroutines.withContext

object CoroutinesRoom {
    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R {
        if (db.isOpen && db.inTransaction()) {
            return callable.call()
        }
        return withContext(db.queryDispatcher) {
            try {
                callable.call()
            } catch (e: android.os.OperationCanceledException) {
                throw kotlinx.coroutines.CancellationException(e.message)
            }
        }
    }

    /** Runs block in one transaction; nested calls join the open one. */
    @JvmStatic
    suspend fun <R> withTransaction(db: RoomDatabase, block: suspend () -> R): R {
        if (db.isTransactionThread) {
            return runTransaction(db, block)
        }
        return withContext(db.transactionDispatcher) { runTransaction(db, block) }
    }

    private suspend fun <R> runTransaction(db: RoomDatabase, block: suspend () -> R): R {
        db.beginTransaction()
        try {
            val result = block()
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }
}
