package logging

import timber.log.Timber

/**
 * The app's one logger. Messages and throwables are handed to Timber, whose planted trees decide
 * where they go. Callers reach it as a plain object, or through the instance, logger, errorLogger
 * and Default fields, which are all this object.
 */
object AppLogger {
    @JvmField val instance: AppLogger = this
    @JvmField val logger: AppLogger = this
    @JvmField val errorLogger: AppLogger = this
    @JvmField val Default: AppLogger = this

    private fun write(priority: Int, value: Any?, message: String? = null) {
        if (value is Throwable) {
            Timber.log(priority, value, message)
        } else {
            Timber.log(priority, value.toString())
        }
    }

    @JvmStatic fun d(value: Any?) = write(android.util.Log.DEBUG, value)
    @JvmStatic fun debug(value: Any?) = write(android.util.Log.DEBUG, value)
    @JvmStatic fun i(value: Any?) = write(android.util.Log.INFO, value)
    @JvmStatic fun info(value: Any?) = write(android.util.Log.INFO, value)
    /** A message formatted with String.format from its arguments. */
    @JvmStatic fun info(format: String, vararg args: Any?) = write(android.util.Log.INFO, String.format(format, *args))
    @JvmStatic fun log(value: Any?) = write(android.util.Log.INFO, value)
    @JvmStatic fun w(value: Any?) = write(android.util.Log.WARN, value)
    @JvmStatic fun warn(value: Any?) = write(android.util.Log.WARN, value)
    @JvmStatic fun logWarning(value: Any?) = write(android.util.Log.WARN, value)
    @JvmStatic fun e(value: Any?) = write(android.util.Log.ERROR, value)
    @JvmStatic fun error(value: Any?) = write(android.util.Log.ERROR, value)
    @JvmStatic fun error(value: Throwable, message: String) = write(android.util.Log.ERROR, value, message)
    @JvmStatic fun logError(value: Any?) = write(android.util.Log.ERROR, value)
    @JvmStatic fun logException(value: Any?) = write(android.util.Log.ERROR, value)
    @JvmStatic fun logFailure(value: Any?) = write(android.util.Log.ERROR, value)
    @JvmStatic fun report(value: Any?) = write(android.util.Log.ERROR, value)
    @JvmStatic fun logDirectoryCreated() = write(android.util.Log.INFO, "Directory created")
}
