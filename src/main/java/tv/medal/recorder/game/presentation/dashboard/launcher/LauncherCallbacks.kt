/*
 * Routes one-argument launcher callbacks by a handler code fixed at construction: 0 takes a
 * message string, 1 and 2 take a game item, 3 takes a filter, and any other code takes a boolean.
 * The argument is cast without a check, so a wrong type throws ClassCastException. The message,
 * click and long-click handlers each pass I_2.E(viewModel) and a new lambda object to i_2.E. The
 * widget handler passes f_2.M(fragment) instead.
 */
package tv.medal.recorder.game.presentation.dashboard.launcher

import H5.i_2
import androidx.work.impl.model.f_2
import com.fasterxml.jackson.annotation.I_2
import tv.medal.recorder.game.models.presentation.launcher.LauncherFilter
import tv.medal.recorder.game.models.presentation.launcher.LauncherGameItem

class LauncherCallbacks(private val fragment: LauncherFragment, private val handler: Int) : (Any) -> Any? {
    override fun invoke(p1: Any): Any {
        return when (handler) {
            0 -> setLauncherMessage(p1 as String)
            1 -> onItemClick(p1 as LauncherGameItem)
            2 -> onItemLongClick(p1 as LauncherGameItem)
            3 -> selectFilter(p1 as LauncherFilter)
            else -> updateWidgetData(p1 as Boolean)
        }
    }

    private fun selectFilter(filter: LauncherFilter) {
        fragment.viewModel.selectFilter(filter)
    }

    private fun setLauncherMessage(message: String) {
        val model = fragment.viewModel
        i_2.E(I_2.E(model), null, null, LauncherMessageLambda(model, message, null), 3)
    }

    private fun onItemClick(item: LauncherGameItem) {
        val model = fragment.viewModel
        i_2.E(I_2.E(model), null, null, ItemClickLambda(model, item, null), 3)
    }

    private fun onItemLongClick(item: LauncherGameItem) {
        val model = fragment.viewModel
        i_2.E(I_2.E(model), null, null, ItemLongClickLambda(model, item, null), 3)
    }

    private fun updateWidgetData(hasGames: Boolean) {
        i_2.E(f_2.M(fragment), null, null, { LauncherWidgetRefresh(hasGames, fragment).refreshWidget() }, 3)
    }
}
