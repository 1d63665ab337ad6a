package screens

import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.compose.foundation.m0_2
import tv.medal.recorder.game.presentation.auth.HomeRoute
import tv.medal.recorder.game.presentation.auth.MedalNavHostTransitions
import navigation.AgeNavigator
import navigation.LocalAgeNavigator
import tv.medal.recorder.game.presentation.auth.register.RegisterViewModel
import ui.ModifierRoot
import views.RegisterScreen

/**
 * The sign-in screens, in compiled form (composer, changed flags and a defaults mask last; bit i of
 * defaults marks argument i as left out).
 */
object AuthScreens {
    /**
     * The sign-in graph: a navigator over a new NavHost controller is provided to the screens, and
     * the NavHost (ComposeLambda mode 18) starts at the home route, with the screens' slide-and-fade
     * transitions (MedalNavHostTransitions). [from] names where the user
     * came from, for the auth page analytics event. This is the body of the merged
     * app.ui.compose.ComposeLambda mode 18, which stays out of the build with the library lambdas
     * merged into the same class.
     */
    @JvmStatic
    fun authScreen(from: String?, modifier: Any?, composer: l_2, changed: Int, defaults: Int) {
        val impl = composer as p_2
        val context = impl.context
        val navigator = remember { AgeNavigator(NavHostController(context)) }
        val hostModifier = ModifierRoot.chain(if (defaults and 2 != 0) null else modifier, androidx.compose.foundation.layout.i0_2.c)
        impl.pushLocals(mapOf(LocalAgeNavigator to navigator))
        try {
            val navController = navigator.navController!!
            val graphBuilder = remember(from) { m0_2(from, 10) }
            b6.h_2.e(
                navController, HomeRoute.INSTANCE.route, hostModifier, null, null,
                MedalNavHostTransitions::forwardEnter, MedalNavHostTransitions::backwardExit,
                MedalNavHostTransitions::popEnter, MedalNavHostTransitions::popExit,
                graphBuilder, impl, 115015736, 24,
            )
        } finally {
            impl.popLocals()
        }
    }

    /** The register route's screen. */
    @JvmStatic
    fun destinationScreen(viewModel: RegisterViewModel?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        RegisterScreen(viewModel, composer as l_2, changed, defaults)
    }
}
