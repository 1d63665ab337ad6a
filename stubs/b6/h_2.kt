// Stand-in for navigation-compose (not served), under its minified name b6.h_2: e is NavHost, m adds a
// composable destination to the graph builder. The NavHost ties the real NavHostController to the
// hosting activity (lifecycle, view-model store, back button), sets the graph once, and composes the
// current entry's content in a group of its own (so each entry keeps its remembered values) with the
// entry as the view-model store owner. Back-stack changes compose it again. Transitions are accepted
// and not run.
package b6

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.StandInMutableState
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.ComposeNavigator
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import navigation.AuthNavigationAction

object h_2 {
    /** composable(route, content): the route is a route object of the app or its string. */
    @JvmStatic
    fun m(builder: NavGraphBuilder, route: Any, content: Any) {
        val navigator = builder.provider.getNavigator(ComposeNavigator::class.java)
        val destination = ComposeNavigator.Destination(navigator, content)
        destination.route = if (route is AuthNavigationAction) route.route else route.toString()
        builder.addDestination(destination)
    }

    /** NavHost(navController, startDestination, modifier, contentAlignment, route, enter, exit, popEnter, popExit, builder). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(
        navController: NavHostController,
        startDestination: String,
        modifier: Any?,
        contentAlignment: Any?,
        route: String?,
        enterTransition: Any?,
        exitTransition: Any?,
        popEnterTransition: Any?,
        popExitTransition: Any?,
        builder: Function1<Any?, Any?>,
        composer: l_2,
        changed: Int,
        defaults: Int,
    ) {
        val impl = composer as p_2
        // Changes of the back stack are written here, so the composition runs again.
        val backStackChanges = remember(navController) {
            val activity = findActivity(impl.context)
            if (activity != null) {
                navController.setLifecycleOwner(activity)
                navController.setViewModelStore(activity.viewModelStore)
                navController.setOnBackPressedDispatcher(activity.onBackPressedDispatcher)
            }
            navController.navigatorProvider.addNavigator(ComposeNavigator())
            val graph = NavGraphBuilder(navController.navigatorProvider, startDestination, route)
            builder.invoke(graph)
            navController.graph = graph.build()
            val changes = StandInMutableState(0)
            navController.addOnDestinationChangedListener { _, _, _ -> changes.value = changes.value + 1 }
            changes
        }
        backStackChanges.value
        val entry = navController.currentBackStackEntry ?: return
        val content = (entry.destination as? ComposeNavigator.Destination)?.content ?: return
        impl.U(entry.id.hashCode())
        impl.pushLocals(mapOf(LocalViewModelStoreOwner to entry))
        try {
            // A composable lambda (J.c_2) reports its own arity, so it is called as itself.
            if (content is J.c_2) content.invoke(AnimatedContentScope(), entry, impl, 8)
            else (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(AnimatedContentScope(), entry, impl, 8)
        } finally {
            impl.popLocals()
            impl.t(false)
        }
    }

    private fun findActivity(context: Context): ComponentActivity? {
        var c: Context? = context
        while (c != null) {
            if (c is ComponentActivity) return c
            c = (c as? ContextWrapper)?.baseContext
        }
        return null
    }
}
