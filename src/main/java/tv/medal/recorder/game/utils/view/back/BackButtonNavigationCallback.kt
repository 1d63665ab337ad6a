/*
 * Turns back presses into up navigation for the fragment, with the callback attached to the
 * activity's dispatcher only while the fragment's view is started; register needs the fragment's
 * view to exist.
 */
package tv.medal.recorder.game.utils.view.back

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment

class BackButtonNavigationCallback(val fragment: Fragment) :
    OnBackPressedCallback(true),
    DefaultLifecycleObserver {

    override fun handleOnBackPressed() {
        // The press is consumed even when navigateUp finds nothing to pop.
        NavHostFragment.findNavController(fragment).navigateUp()
    }

    // Observes the fragment's view lifecycle so the callback is added on start and removed on stop.
    fun register() {
        fragment.viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Adds nothing when the fragment has no activity.
        fragment.activity?.onBackPressedDispatcher?.addCallback(this)
    }

    override fun onStop(owner: LifecycleOwner) {
        remove()
    }
}
