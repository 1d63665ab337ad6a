/*
 * Maps any context to an empty list, ignoring the context.
 */
package app.startup

import android.content.Context

object ContextToEmptyList : (Context) -> List<Nothing> {
    override fun invoke(context: Context): List<Nothing> =
        emptyList()
}
