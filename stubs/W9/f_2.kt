// Stand-in: a minified merged class. Only the member the launcher search calls is here:
// s(argumentCount, sql) is RoomSQLiteQuery.acquire.
package W9

import app.database.SqliteQuery

open class f_2 {
    companion object {
        fun s(argumentCount: Int, query: String): SqliteQuery = SqliteQuery.acquire(query, argumentCount)
    }
}
