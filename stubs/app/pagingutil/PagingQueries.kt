// Stand-in for Room's paging query helper under the name the paging code uses: reads one page of a
// query's rows with LIMIT and OFFSET bound as parameters, and says where the pages before and after
// it start.
package app.pagingutil

import android.database.Cursor
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.database.SqliteQuery
import room.RoomDatabase

object PagingQueries {
    fun queryDatabase(
        params: LoadParams<Int>,
        sourceQuery: SqliteQuery,
        db: RoomDatabase,
        itemCount: Int,
        convertRows: (Cursor) -> List<Any>,
    ): LoadResult<Int, Any> {
        val key = params.key ?: 0
        // A prepend ends at key, so near the start it is cut short rather than reading past row 0.
        val limit = if (params is LoadParams.Prepend && key < params.loadSize) key else params.loadSize
        val offset = when (params) {
            is LoadParams.Prepend -> maxOf(0, key - params.loadSize)
            is LoadParams.Append -> key
            is LoadParams.Refresh -> if (key >= itemCount) maxOf(0, itemCount - params.loadSize) else key
        }
        val argCount = sourceQuery.argCount
        val query = SqliteQuery.acquire("SELECT * FROM ( " + sourceQuery.sql + " ) LIMIT ? OFFSET ?", argCount + 2)
        query.bindFrom(sourceQuery)
        query.bindLong(argCount + 1, limit.toLong())
        query.bindLong(argCount + 2, offset.toLong())
        val rows = db.query(query, null).let { cursor ->
            try {
                convertRows(cursor)
            } finally {
                cursor.close()
                query.release()
            }
        }
        val end = offset + rows.size
        val nextKey = if (rows.isEmpty() || rows.size < limit || end >= itemCount) null else end
        val prevKey = if (rows.isEmpty() || offset <= 0) null else offset
        return LoadResult.Page(rows, prevKey, nextKey, offset, maxOf(0, itemCount - end))
    }
}
