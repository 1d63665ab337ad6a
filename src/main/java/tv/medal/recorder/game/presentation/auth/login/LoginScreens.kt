package tv.medal.recorder.game.presentation.auth.login

import androidx.compose.foundation.layout.Z_2
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.l_2
import androidx.compose.runtime.n1_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.a1_2
import androidx.lifecycle.viewmodel.compose.viewModel
import navigation.AgeNavigator
import navigation.LocalAgeNavigator

/**
 * The e-mail login route (auth/login), in compiled form: composer, changed flags and defaults mask
 * last. These are the app's login screen members of the merged com.bumptech.glide classes:
 * d_2.p (loginScreen), d_2.i (loginScreenBody) and c_2.e (loginContent).
 */
object LoginScreens {
    /** Bit 0 of defaults: no view model given, the route's own is used. */
    @JvmStatic
    fun loginScreen(viewModel: LoginViewModel?, composer: l_2, changed: Int, defaults: Int) {
        val model = if (defaults and 1 != 0 || viewModel == null) viewModel(LoginViewModel::class.java, composer) else viewModel
        com.bumptech.glide.d_2.i(model, composer, changed)
    }

    /**
     * The view model's state and actions handed to the screen's content; its effects (back, the
     * age route, the dashboard, the forgot-password page) are handled from the first composition.
     */
    @JvmStatic
    fun loginScreenBody(viewModel: LoginViewModel, composer: l_2, changed: Int) {
        val impl = composer as p_2
        val state = viewModel.uiState.collectAsState()
        val navigator = impl.m(LocalAgeNavigator) as AgeNavigator
        val uriHandler = impl.m(LocalUriHandler) as a1_2
        val context = impl.context
        LaunchedEffect(viewModel) { LoginEffectCollector(this, viewModel, navigator, context, uriHandler) }
        com.bumptech.glide.c_2.e(
            state as n1_2<*>,
            LoginViewModelAction(viewModel, 0),
            LoginViewModelAction(viewModel, 3),
            LoginViewModelAction(viewModel, 1),
            LoginViewModelAction(viewModel, 2),
            HidePasswordAction(viewModel),
            FieldUpdateAction(viewModel, 0),
            FieldUpdateAction(viewModel, 1),
            null, impl, 0, 8,
        )
    }

    /**
     * The screen: a back button over the login form (LoginScreenContent). The e-mail field takes
     * the focus when the screen first shows. Bit 8 of defaults: no modifier given.
     */
    @JvmStatic
    fun loginContent(
        state: n1_2<*>,
        onBackPressed: Function0<Unit>,
        onForgotPassword: Function0<Unit>,
        onCreateAccount: Function0<Unit>,
        onLogin: Function0<Unit>,
        onHidePassword: Function0<Unit>,
        onEmailChanged: Function1<String, Unit>,
        onPasswordChanged: Function1<String, Unit>,
        modifier: Any?,
        composer: l_2,
        changed: Int,
        defaults: Int,
    ) {
        val emailFocus = remember { FocusRequester() }
        val passwordFocus = remember { FocusRequester() }
        LaunchedEffect(Unit) { LoginSuspendAction(emailFocus).invoke(this) }
        IconButton(onClick = onBackPressed) {
            Icon(painter = null, contentDescription = "Back")
        }
        LoginScreenContent(
            state, emailFocus, onEmailChanged, onForgotPassword, onLogin, passwordFocus, onPasswordChanged,
            onCreateAccount,
        ).invoke(Z_2(0f, 0f, 0f, 0f), composer, 0)
    }
}
