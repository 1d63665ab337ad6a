// Stand-in for navigation-runtime/navigation-compose (not served), under the names the code uses:
// NavHostController (its minified popBackStack is p), NavBackStackEntry (minified k_2), the graph
// builder (minified z_2). The controller keeps a back stack of routes in a Compose state, so a
// NavHost composing its top entry composes again when the stack changes. Each entry is a
// ViewModelStoreOwner whose view models are cleared when it leaves the stack; it creates them with
// the hosting activity's factory. No transition is animated.
package androidx.navigation

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.StandInMutableState
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

typealias k_2 = NavBackStackEntry
typealias z_2 = NavGraphBuilder

/** The destinations of a graph: route to (AnimatedContentScope, entry, composer, changed) content. */
class NavGraphBuilder {
    val destinations = LinkedHashMap<String, Any>()

    fun composable(route: String, content: Any) {
        destinations[route] = content
    }
}

class NavBackStackEntry(
    @JvmField val id: Int,
    val route: String,
    private val activity: ComponentActivity?,
) : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    override val viewModelStore = ViewModelStore()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = activity?.defaultViewModelProviderFactory ?: ViewModelProvider.NewInstanceFactory()

    override val defaultViewModelCreationExtras: CreationExtras
        get() = activity?.defaultViewModelCreationExtras ?: CreationExtras.Empty

    override fun toString(): String = "NavBackStackEntry($route)"
}

open class NavHostController(context: Context) {
    private val activity: ComponentActivity? = findActivity(context)
    private var nextId = 0
    private val stack = StandInMutableState<List<NavBackStackEntry>>(emptyList())

    /** The graph the NavHost set; routes are checked against it. */
    var graph: NavGraphBuilder? = null

    val backStack: List<NavBackStackEntry> get() = stack.value

    val currentBackStackEntry: NavBackStackEntry? get() = stack.value.lastOrNull()

    /** Sets the graph and, on first use, puts the start destination on the stack. */
    fun setGraph(graph: NavGraphBuilder, startDestination: String) {
        this.graph = graph
        if (stack.value.isEmpty()) stack.value = listOf(entry(startDestination))
    }

    fun navigate(route: String) {
        val known = graph?.destinations?.containsKey(route) ?: true
        require(known) { "Navigation destination that matches route $route cannot be found in the navigation graph" }
        stack.value = stack.value + entry(route)
    }

    /** popBackStack: false when only the start destination is left. */
    fun popBackStack(): Boolean {
        val current = stack.value
        if (current.size <= 1) return false
        current.last().viewModelStore.clear()
        stack.value = current.dropLast(1)
        return true
    }

    fun p(): Boolean = popBackStack()

    private fun entry(route: String) = NavBackStackEntry(nextId++, route, activity)

    private companion object {
        fun findActivity(context: Context): ComponentActivity? {
            var c: Context? = context
            while (c != null) {
                if (c is ComponentActivity) return c
                c = (c as? ContextWrapper)?.baseContext
            }
            return null
        }
    }
}
