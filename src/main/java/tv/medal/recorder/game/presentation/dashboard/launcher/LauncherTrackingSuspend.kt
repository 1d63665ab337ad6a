/*
 * Hands the view model's analytics object and LauncherScreen.launcher to f_2.P. Despite the class
 * name, trackScreenView does not suspend.
 */
package tv.medal.recorder.game.presentation.dashboard.launcher

import androidx.work.impl.model.f_2
import tv.medal.recorder.game.data.analytics.LauncherScreen

class LauncherTrackingSuspend(private val fragment: LauncherFragment) {
    fun trackScreenView() {
        val model = fragment.viewModel
        f_2.P(model.analytics, LauncherScreen.launcher)
    }
}
