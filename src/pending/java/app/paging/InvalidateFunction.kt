package app.paging

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Callable reference to RowsPagingSource.invalidate, usable as a no-argument function.
 */
class InvalidateFunction(
    val receiver: RowsPagingSource<Any>,
) : FunctionReferenceImpl(0, receiver, RowsPagingSource::class.java, "invalidate", "invalidate()V", 0),
    () -> Unit {
    override fun invoke() {
        receiver.invalidate()
    }
}
