// Stand-in: app.firestore.listen.HeaderBar is a minified merged class; the members the app calls are
// lifecycle-runtime-compose's LifecycleEventEffect (run an action on each lifecycle event of the
// screen's owner) and navigation-fragment's findNavController(fragment).
package app.firestore.listen

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.p_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

object HeaderBar {
    /**
     * Runs [onEvent] each time the screen's lifecycle owner (the composition's activity) reaches
     * [event], while this point of the composition stays.
     */
    @JvmStatic
    fun LifecycleEventEffect(event: Lifecycle.Event, onEvent: () -> Unit) {
        val owner = ownerOf(p_2.current().context) ?: return
        DisposableEffect(owner) {
            val observer = LifecycleEventObserver { _, e -> if (e == event) onEvent() }
            owner.lifecycle.addObserver(observer)
            onDispose { owner.lifecycle.removeObserver(observer) }
        }
    }

    /** The NavController of the graph the fragment is shown in. */
    @JvmStatic
    fun navigatorOf(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    private fun ownerOf(context: Context): LifecycleOwner? {
        var c: Context? = context
        while (c != null) {
            if (c is LifecycleOwner) return c
            c = (c as? ContextWrapper)?.baseContext
        }
        return null
    }
}
