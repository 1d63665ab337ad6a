/*
 * Launches a coroutine that passes the view lifecycle and minActiveState to d_2.k0. Its block
 * hands flow and the collector's emit to l0_2.I.
 */
package tv.medal.recorder.game.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.d_2

import d6.l0_2

import kotlinx.coroutines.flow.h_2
import kotlinx.coroutines.flow.i_2
import kotlinx.coroutines.launch

fun <T> Fragment.bindWithLifecycle(
    minActiveState: Lifecycle.State,
    flow: h_2<T>,
    collector: i_2<T>
) {
    // viewLifecycleOwner throws when the fragment has no view, so call this only while the view
    // exists. The launched coroutine is cancelled when that view is destroyed.
    with(viewLifecycleOwner) {
        lifecycleScope.launch {
            // re-collect into the collector whenever the lifecycle reaches minActiveState
            d_2.k0(lifecycle, minActiveState) {
                l0_2.I(flow, collector::emit)
            }
        }
    }
}
