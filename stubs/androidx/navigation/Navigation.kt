// Stand-in for navigation-compose (not served), over the real navigation-runtime: k_2 and z_2 are the
// minified names the compiled code gives NavBackStackEntry and NavGraphBuilder, and ComposeNavigator is
// the "composable" navigator whose destinations hold composable content (a (scope, entry, composer,
// changed) lambda). b6.h_2 is the NavHost that shows them.
package androidx.navigation

typealias k_2 = NavBackStackEntry
typealias z_2 = NavGraphBuilder

@Navigator.Name("composable")
class ComposeNavigator : Navigator<ComposeNavigator.Destination>() {
    class Destination(navigator: ComposeNavigator, val content: Any?) : NavDestination(navigator)

    override fun createDestination(): Destination = Destination(this, null)
}
