package tv.medal.recorder.game.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects [flow] with [action] while the fragment's view is at least in [state]; collection stops
 * below it and ends with the view.
 */
fun <T> Fragment.bindWithLifecycle(flow: Flow<T>, state: Lifecycle.State, action: suspend (T) -> Unit) {
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(state) { flow.collect { action(it) } }
    }
}
