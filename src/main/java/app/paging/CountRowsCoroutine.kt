/*
 * Counts the rows the paging source's query would return, stores that count on the source, then
 * loads a page through PagingQueries using it.
 */
package app.paging

import androidx.paging.s1_2
import app.pagingutil.PagingQueries
import app.sql.RoomSqlQueryFactory

class CountRowsCoroutine(
    private val rowsPagingSource: RowsPagingSource<Any>,
    private val pagingSource: s1_2<Int>,
)
 {
    suspend fun load(): Any? {
        val source = rowsPagingSource.sourceQuery
        val db = rowsPagingSource.db
        // Wrapping the source SQL as a subquery counts exactly its result rows and keeps the same
        // bind arguments, so bindFrom can reuse them.
        val countSql = "SELECT COUNT(*) FROM ( " + source.sql + " )"
        val query = RoomSqlQueryFactory.acquire(source.argCount, countSql)
        query.bindFrom(source)

        val cursor = db.query(query, null)
        var count = try {
            if (cursor.moveToFirst()) {
                cursor.getInt(0)
            } else {
                // A cursor with no first row gives a count of 0.
                0
            }
        } finally {
            // In finally so the cursor and acquired query are freed even when reading fails.
            cursor.close()
            query.release()
        }
        rowsPagingSource.count.set(count)
        return PagingQueries.queryDatabase(pagingSource, source, db, count, ConvertRowsFunction(rowsPagingSource, 0))
    }
}
