/*
 * Adapts a recorder action into a no-argument callback: the index fixed at construction picks
 * which suspend step runs, and each call launches that step in the view model's scope and returns
 * without waiting for it.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RecorderActionReference(
    private val viewModel: RecorderViewModel,
    private val actionIndex: Int,
) : Function0<Unit> {
    override fun invoke() = runAction()

    // 0: battery click, 1: tutorial click, anything else: toggle clipping for all
    fun runAction() {
        // Any index other than 0 or 1, negatives included, falls through to the save-and-start
        // branch.
        when (actionIndex) {
            0 -> viewModel.viewModelScope.launch { EmitRecorderStateEvent(viewModel) }
            1 -> viewModel.viewModelScope.launch { EmitRecorderResetEvent(viewModel) }
            else -> viewModel.viewModelScope.launch { SaveSettingsAndStartRecording(viewModel) }
        }
    }
}
