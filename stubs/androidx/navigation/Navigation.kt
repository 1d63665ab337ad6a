// Stand-in for navigation-compose (not served), over the real navigation-runtime: k_2 and z_2 are the
// minified names the compiled code gives NavBackStackEntry and NavGraphBuilder, and ComposeNavigator is
// the "composable" navigator whose destinations hold composable content (a (scope, entry, composer,
// changed) lambda; z1.h_2 is its minified name). b6.h_2 is the NavHost that shows them.
package androidx.navigation

typealias k_2 = NavBackStackEntry
typealias z_2 = NavGraphBuilder

@Navigator.Name("composable")
class ComposeNavigator : Navigator<ComposeNavigator.Destination>() {
    class Destination(navigator: ComposeNavigator, val content: Any?) : NavDestination(navigator) {
        /** The content as the compiled code calls it (z1.h_2's z). */
        @Suppress("UNCHECKED_CAST")
        val z: Function4<Any?, Any?, Any?, Any?, Any?>
            get() = content as Function4<Any?, Any?, Any?, Any?, Any?>
    }

    override fun createDestination(): Destination = Destination(this, null)
}
