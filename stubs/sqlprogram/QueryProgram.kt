// Stand-in: a program view over an SQLiteQuery that bind arguments are written to (the minified
// framework program of the sqlite support library).
package sqlprogram

import android.database.sqlite.SQLiteQuery

class QueryProgram(private val query: SQLiteQuery) {
    fun bindNull(index: Int) = query.bindNull(index)
    fun bindLong(index: Int, value: Long) = query.bindLong(index, value)
    fun bindDouble(index: Int, value: Double) = query.bindDouble(index, value)
    fun bindString(index: Int, value: String) = query.bindString(index, value)
    fun bindBlob(index: Int, value: ByteArray) = query.bindBlob(index, value)
}
