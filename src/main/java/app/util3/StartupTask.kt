package app.util3

/**
 * One step of the application's start, run once by AppConfiguration.initialize().
 */
interface StartupTask {
    fun run()
}
