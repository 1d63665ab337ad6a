// Stand-in: l_2 is navigation-runtime's NavigatorState under its minified name; f is its
// transitions in progress (a the state flow of the entries) and b(entry) marks an entry's
// transition complete, both handed on to the real NavigatorState.
package androidx.navigation

import kotlinx.coroutines.flow.StateFlow

abstract class l_2 : NavigatorState() {
    /** The entries whose transitions are in progress. */
    val f: Transitions
        get() = Transitions(transitionsInProgress)

    fun b(entry: NavBackStackEntry) = markTransitionComplete(entry)
}

/** The entries whose transitions are in progress (a). */
class Transitions(@JvmField val a: StateFlow<Set<NavBackStackEntry>>)
