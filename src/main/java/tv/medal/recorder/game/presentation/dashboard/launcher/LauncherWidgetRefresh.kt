/*
 * When the flag is false, returns at once. Otherwise it asks the view model's widget repository
 * through IsAddedLambda and calls I_2.W with the fragment's context if the result is false.
 */
package tv.medal.recorder.game.presentation.dashboard.launcher

import H5.i_2
import H9.P_2
import com.fasterxml.jackson.annotation.I_2
import tv.medal.recorder.game.repositories.widget.IsAddedLambda

class LauncherWidgetRefresh(private val restoreLauncher: Boolean, private val fragment: LauncherFragment) {
    suspend fun refreshWidget() {
        if (!restoreLauncher) {
            return
        }
        val model = fragment.viewModel
        val widgetRepository = model.widgetRepository
        // Runs the repository's widget check on the given dispatcher, suspending this coroutine.
        val isAdded = i_2.N(P_2.c) { IsAddedLambda(widgetRepository).invoke() }
        // requireContext throws if the fragment is detached by the time the check finishes.
        if (!isAdded) {
            I_2.W(fragment.requireContext())
        }
    }
}
