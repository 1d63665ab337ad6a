package screens

import androidx.compose.runtime.l_2
import app.ui.compose.ComposeLambda
import androidx.compose.runtime.p_2
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import navigation.AgeNavigator
import navigation.LocalAgeNavigator
import tv.medal.recorder.game.presentation.auth.register.RegisterViewModel
import views.RegisterScreen

/**
 * The sign-in screens, in compiled form (composer, changed flags and a defaults mask last; bit i of
 * defaults marks argument i as left out).
 */
object AuthScreens {
    /**
     * The sign-in graph: a navigator over a new NavHost controller is provided to the screens, and
     * the first commit's app.ui.compose.ComposeLambda mode 18 builds the NavHost in it (start at the
     * home route, the screens' slide-and-fade transitions, the graph of m0_2 kind 10). [from] names
     * where the user came from, for the auth page analytics event.
     */
    @JvmStatic
    fun authScreen(from: String?, modifier: Any?, composer: l_2, changed: Int, defaults: Int) {
        val impl = composer as p_2
        val context = impl.context
        val navigator = remember { AgeNavigator(NavHostController(context)) }
        impl.pushLocals(mapOf(LocalAgeNavigator to navigator))
        try {
            ComposeLambda(18, if (defaults and 2 != 0) N.l_2.b else modifier, from).invoke(impl, changed)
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
