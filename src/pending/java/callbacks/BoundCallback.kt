package callbacks

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tv.medal.recorder.game.models.data.media.clip.LocalClip
import tv.medal.recorder.game.presentation.dashboard.library.LibraryActionModeCallback
import tv.medal.recorder.game.presentation.dashboard.library.LibraryFragment
import tv.medal.recorder.game.presentation.dashboard.library.toggleClipSelection

/**
 * A one-argument callback bound to the values it was made with; [kind] says which. Kind 27 is the
 * library's long press on a clip (bound to the fragment, the screen state and the ComposeView): it
 * starts the multi-select bar on the view if it is not running, and selects or unselects the clip.
 */
class BoundCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (kind) {
            27 -> {
                val fragment = first as LibraryFragment
                val clip = argument as LocalClip
                if (fragment.actionMode == null) {
                    fragment.actionMode = (third as ComposeView).startActionMode(LibraryActionModeCallback(fragment))
                }
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch { toggleClipSelection(viewModel, clip) }
            }
            else -> throw IllegalArgumentException("BoundCallback kind $kind")
        }
    }
}
