package app.context

import android.content.Context

/**
 * Holds the application context. ContextStartupTask publishes the holder as [current] at start, for
 * code that has no context of its own.
 */
class ContextHolder(context: Context) {
    val context: Context = context.applicationContext ?: context

    companion object {
        @JvmStatic
        @Volatile
        var current: ContextHolder? = null
    }
}
