/*
 * Adapts the receiver's convertRows into a function value that turns a Cursor into a row list for
 * query helpers.
 */
package app.paging

import android.database.Cursor

class ConvertRowsFunction(
    val receiver: RowsPagingSource<Any>,
    val arity: Int,
) : (Cursor) -> ArrayList<Any> {
    override fun invoke(cursor: Cursor): ArrayList<Any> {
        return when (arity) {
            0 -> receiver.convertRows(cursor)
            else -> receiver.convertRows(cursor)
        }
    }
}
