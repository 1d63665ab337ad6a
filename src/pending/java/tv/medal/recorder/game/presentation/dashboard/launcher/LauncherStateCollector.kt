package tv.medal.recorder.game.presentation.dashboard.launcher

import androidx.datastore.core.i0_2
import kotlinx.coroutines.flow.M_2
import util.ContextUtils

/**
 * Collects the view model's events for LauncherFragment.
 */
class LauncherStateCollector(private val fragment: LauncherFragment) {
    /**
     * This suspends for as long as the flow is collected. A new stateless collector handles each
     * event.
     */
    suspend fun collect() {
        val events = fragment.viewModel.events
        val caught = M_2(events, i0_2(3, null))
        ContextUtils.collectFlow(caught) { event -> LauncherEventCollector(fragment).handle(event) }
    }
}
