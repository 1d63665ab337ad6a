/*
 * Function value that invalidates its RowsPagingSource each time it is called.
 */
package app.paging


class InvalidateFunction(
    val receiver: RowsPagingSource<Any>,
) : () -> Unit {
    override fun invoke() {
        receiver.invalidate()
    }
}
