package tv.medal.recorder.game.presentation.dashboard.launcher

import H5.i_2
import H9.P_2
import com.fasterxml.jackson.annotation.I_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import tv.medal.recorder.game.repositories.widget.IsAddedLambda

/**
 * When restoreLauncher is false, refreshWidget returns at once and never queries the repository.
 */
class LauncherWidgetRefresh(private val restoreLauncher: Boolean, private val fragment: LauncherFragment) {
    suspend fun refreshWidget() {
        if (!restoreLauncher) {
            return
        }
        val model = fragment.viewModel
        val widgetRepository = model.widgetRepository
        // Runs the repository's widget check on the given dispatcher, suspending this coroutine.
        val isAdded = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            i_2.N(continuation, P_2.c, IsAddedLambda(widgetRepository, null))
        } as Boolean
        // The fragment's context is acted on only when the repository reports that no widget is
        // added.
        if (!isAdded) {
            I_2.W(fragment.U())
        }
    }
}
