package app.util3

import app.context.ContextHolder

/**
 * Publishes the application context holder process-wide.
 */
class ContextStartupTask(private val holder: ContextHolder) : StartupTask {
    override fun run() {
        ContextHolder.current = holder
    }
}
