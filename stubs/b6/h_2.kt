// Stand-in for navigation-compose (not served), under its minified name b6.h_2: e is NavHost, m adds a
// composable destination to the graph builder. The NavHost builds the graph, puts the start
// destination on the controller's back stack, and composes the top entry's content in a group of
// its own (so each entry keeps its remembered values) with the entry as the view-model store owner.
// Transitions are accepted and not run.
package b6

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import navigation.AuthNavigationAction

object h_2 {
    /** composable(route, content): the route is a route object of the app or its string. */
    @JvmStatic
    fun m(builder: NavGraphBuilder, route: Any, content: Any) {
        val path = if (route is AuthNavigationAction) route.route else route.toString()
        builder.composable(path, content)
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
        val graph = NavGraphBuilder()
        builder.invoke(graph)
        navController.setGraph(graph, startDestination)
        val entry = navController.currentBackStackEntry ?: return
        val content = graph.destinations[entry.route]
            ?: throw IllegalArgumentException("No destination for route ${entry.route}")
        impl.U(entry.id)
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
}
