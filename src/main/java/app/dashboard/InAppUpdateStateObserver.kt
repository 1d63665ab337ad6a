/*
 * Watches in-app update events and, only for the downloaded state, shows a snackbar whose restart
 * action runs DashboardAction mode 1. Null and all other events are ignored.
 */
package app.dashboard

import tv.medal.recorder.game.R
import tv.medal.recorder.game.extensions.showSnackbar
import tv.medal.recorder.game.presentation.DashboardActivity

class InAppUpdateStateObserver(
    private val activity: DashboardActivity,
) : suspend (InAppUpdateEvent?) -> Unit {
    override suspend fun invoke(state: InAppUpdateEvent?) {
        if (state == InAppUpdateStatus.DOWNLOADED) {
            activity.showSnackbar(
                R.string.in_app_update_downloaded, 
                R.string.in_app_update_restart, 
                -2,
                DashboardAction(1, activity),
            )
        }
    }
}
