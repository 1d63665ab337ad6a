package app.paging

import android.database.Cursor
import kotlin.jvm.internal.FunctionReferenceImpl

class ConvertRowsFunction(
    val receiver: RowsPagingSource<Any>,
    val arity: Int,
) : FunctionReferenceImpl(1, receiver, RowsPagingSource::class.java, "convertRows", "convertRows(Landroid/database/Cursor;)Ljava/util/List;", 0),
    (Cursor) -> ArrayList<Any> {
    /**
     * Both arity branches call the same convertRows, so the arity value never changes the result.
     */
    override fun invoke(cursor: Cursor): ArrayList<Any> {
        return when (arity) {
            0 -> receiver.convertRows(cursor)
            else -> receiver.convertRows(cursor)
        }
    }
}
