// Stand-in for Room's limit/offset PagingSource under the name the paging code uses: pages of a
// query's rows by LIMIT and OFFSET (bound as parameters), the row count read once in the same
// transaction as the first page, and the source invalidated when one of its tables changes.
package app.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.database.InvalidationObserver
import app.database.SqliteQuery
import app.pagingutil.PagingQueries
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.withContext
import room.InvalidationTracker
import room.RoomDatabase

abstract class RowsPagingSource<Value : Any>(
    @JvmField val sourceQuery: SqliteQuery,
    @JvmField val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    /** -1 until the row count has been read. */
    @JvmField val count = AtomicInteger(-1)

    @Suppress("UNCHECKED_CAST")
    @JvmField val observer = TableObserver(tables, InvalidateFunction(this as RowsPagingSource<Any>))

    override val jumpingSupported: Boolean
        get() = true

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryDispatcher) {
            val result = LoadPageCoroutine(this@RowsPagingSource as RowsPagingSource<Any>, params).load()
            if (invalid) LoadResult.Invalid() else result as LoadResult<Int, Value>
        }

    /** The page's rows, from a cursor over them. */
    abstract fun convertRows(cursor: Cursor): ArrayList<Value>

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? {
        val anchor = state.anchorPosition ?: return null
        return maxOf(0, anchor - state.config.initialLoadSize / 2)
    }

    companion object {
        @JvmStatic
        fun loadWithKnownCount(source: RowsPagingSource<Any>, params: LoadParams<Int>, count: Int): Any =
            PagingQueries.queryDatabase(params, source.sourceQuery, source.db, count, ConvertRowsFunction(source, 0))
    }
}

/** Registered once with the tracker; calls onInvalidated when a watched table changes. */
class TableObserver(tables: Array<out String>, private val onInvalidated: () -> Unit) :
    InvalidationTracker.Observer(*tables) {
    @JvmField val registered = AtomicBoolean(false)

    override fun onInvalidated(tables: MutableSet<String>) {
        onInvalidated()
    }
}
