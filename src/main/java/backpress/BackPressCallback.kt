package backpress

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment

/**
 * Back on a settings page: added to the page's view lifecycle, it takes the activity's back press
 * while the view is shown and goes up the settings graph to the list; when there is nowhere to go
 * up, the back press goes on to the activity as usual.
 */
class BackPressCallback(private val fragment: Fragment) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        val activity = fragment.requireActivity()
        activity.onBackPressedDispatcher.addCallback(owner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!NavHostFragment.findNavController(fragment).navigateUp()) {
                    isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }
}
