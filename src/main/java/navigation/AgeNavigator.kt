package navigation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.navigation.NavHostController

/**
 * The sign-in screens' navigator: holds the NavHost's controller and moves between the routes of the
 * sign-in graph. The age gate hands its result route (register) to onAgeResult.
 */
class AgeNavigator(@JvmField val navController: NavHostController?) {
    fun navigate(action: AuthNavigationAction) {
        navController?.navigate(action.route)
    }

    /** The age was accepted: go on to the route it names. */
    fun onAgeResult(route: String) {
        navController?.navigate(route)
    }
}

/** The navigator of the sign-in graph in force; none outside it. */
val LocalAgeNavigator: ProvidableCompositionLocal<AgeNavigator> = compositionLocalOf { AgeNavigator(null) }
