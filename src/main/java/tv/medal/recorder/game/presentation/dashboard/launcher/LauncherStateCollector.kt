/*
 * Collects the view model's events and passes each one to a new LauncherEventCollector. An
 * upstream error is logged and ends collection instead of propagating.
 */
package tv.medal.recorder.game.presentation.dashboard.launcher

import kotlinx.coroutines.flow.catch
import logging.AppLogger

/**
 * Collects the view model's events for LauncherFragment.
 */
class LauncherStateCollector(private val fragment: LauncherFragment) {
    suspend fun collect() {
        val events = fragment.viewModel.events
        val caught = events.catch { AppLogger.d(it) }
        caught.collect { event -> LauncherEventCollector(fragment).handle(event as LauncherEvent) }
    }
}
