package config

import app.util3.StartupTask

/**
 * The application's start configuration: the startup tasks the component graph provides (log tree,
 * notification channels, application context, Firebase, resources, analytics). initialize() runs
 * each of them once, in the order given; later calls do nothing.
 */
class AppConfiguration(private val tasks: Set<StartupTask>) {
    private var initialized = false

    fun initialize() {
        if (initialized) return
        initialized = true
        tasks.forEach { it.run() }
    }
}
