// Stand-in for Firebase Crashlytics (not served): keeps the user id, the log lines and the non-fatal
// exceptions it is given in memory (bounded) instead of uploading them.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    @Volatile
    var userId: String = ""
        private set
    private val logLines = ArrayDeque<String>()
    private val exceptions = ArrayDeque<Throwable>()

    val logs: List<String> get() = synchronized(this) { logLines.toList() }
    val recordedExceptions: List<Throwable> get() = synchronized(this) { exceptions.toList() }

    fun setUserId(identifier: String) {
        userId = identifier
    }

    @Synchronized
    fun log(message: String) {
        logLines.addLast(message)
        if (logLines.size > LIMIT) logLines.removeFirst()
    }

    @Synchronized
    fun recordException(throwable: Throwable) {
        exceptions.addLast(throwable)
        if (exceptions.size > LIMIT) exceptions.removeFirst()
    }

    companion object {
        private const val LIMIT = 64
        private val shared by lazy { FirebaseCrashlytics() }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = shared
    }
}
