package androidx.compose.ui.window

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tv.medal.recorder.game.models.data.media.clip.LocalClip
import tv.medal.recorder.game.presentation.dashboard.library.LibraryFragment
import tv.medal.recorder.game.presentation.dashboard.library.LibrarySearchState
import tv.medal.recorder.game.presentation.dashboard.library.post.PostDraftVideoFragment
import tv.medal.recorder.game.presentation.dashboard.library.toggleClipSelection

/**
 * The app's one-argument callbacks placed in this package (an R8 lambda group), bound to two values;
 * [kind] says which. Kind 14 is the library's tap on a clip (bound to the fragment and the screen
 * state): while clips are being selected it selects or unselects the clip, otherwise it opens the
 * post-draft preview on the clip, with the listed clips as its playlist.
 */
class h_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (kind) {
            14 -> {
                val fragment = first as LibraryFragment
                val clip = argument as LocalClip
                val state = second as? LibrarySearchState ?: return
                if (state.selectionMode) {
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch { toggleClipSelection(viewModel, clip) }
                    return
                }
                val preview = PostDraftVideoFragment()
                preview.arguments = bundleOf("selected_clip" to clip, "clips_list" to ArrayList(state.data))
                preview.show(fragment.childFragmentManager, "PostDraftVideoFragment")
            }
            else -> throw IllegalArgumentException("h_2 kind $kind")
        }
    }
}
