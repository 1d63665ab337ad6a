package tv.medal.recorder.game.presentation.dashboard.library

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tv.medal.recorder.game.R

/**
 * The library's multi-select bar, started by a long press on a clip: its Delete action deletes the
 * selected clips (a failure is shown as a toast) and ends the bar; ending the bar clears the
 * selection.
 */
class LibraryActionModeCallback(private val fragment: LibraryFragment) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(R.menu.menu_library_actions, menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        if (item.itemId != R.id.gallery_delete_action) return false
        val viewModel = fragment.viewModel
        val resolver = fragment.requireContext().contentResolver
        viewModel.viewModelScope.launch {
            runCatching { deleteSelectedClips(viewModel, resolver) }.onFailure { reportError(viewModel, it) }
        }
        mode.finish()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        fragment.actionMode = null
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { clearSelection(viewModel) }
    }
}
