package app.util3

import app.logging.CrashlyticsLogTree
import timber.log.Timber

/**
 * Plants the app's log tree into Timber.
 */
class TimberPlanter : StartupTask {
    override fun run() {
        val crashlyticsLogTree = CrashlyticsLogTree()

        // Logs before this call reach no tree; running twice duplicates every entry.
        Timber.plant(crashlyticsLogTree)
    }
}
