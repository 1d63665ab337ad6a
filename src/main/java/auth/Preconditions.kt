package auth

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import navigation.AgeNavigator
import navigation.LocalAgeNavigator
import theme.AppTheme
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.presentation.auth.AuthProviderInfo
import tv.medal.recorder.game.presentation.auth.main.AuthMainUiState
import tv.medal.recorder.game.presentation.auth.main.AuthMainViewModel
import tv.medal.recorder.game.presentation.auth.main.AuthPageLaunchedEffect
import tv.medal.recorder.game.presentation.auth.main.SkipAuthReference
import tv.medal.recorder.game.presentation.auth.main.StartSocialLoginReference

/**
 * The sign-in home (the auth/home route), in compiled form: composer, changed flags and defaults
 * mask last (bit 1 of defaults: no view model given, the route's own is used).
 */
object Preconditions {
    /**
     * Title, one button per provider (e-mail opens the login route, the others start a social
     * login), and continue-as-guest. The page event is sent and the view model's effects are
     * handled (dashboard, navigation, opening the provider's login page, errors) from the first
     * composition on.
     */
    @JvmStatic
    fun AuthMainScreen(from: String?, viewModel: AuthMainViewModel?, composer: l_2, changed: Int, defaults: Int) {
        val impl = composer as p_2
        val model = if (defaults and 2 != 0 || viewModel == null) viewModel(AuthMainViewModel::class.java, impl) else viewModel
        val context = impl.context
        val navigator = impl.m(LocalAgeNavigator) as AgeNavigator
        val uriHandler = impl.m(LocalUriHandler) as UriHandler
        LaunchedEffect(model) { AuthPageLaunchedEffect(model, from, context, navigator, uriHandler).invoke(this) }
        val state = model.uiStateFlow.collectAsState().value as AuthMainUiState
        val onProvider = StartSocialLoginReference(model)
        Column {
            Text(text = stringResource(R.string.auth_main_title), color = AppTheme.colors(impl).textPrimary)
            Text(text = stringResource(R.string.auth_main_subtitle), color = AppTheme.colors(impl).textSecondary)
            for (provider in state.providers) {
                provider as AuthProviderInfo
                // While a social login waits for its result, the buttons cannot start another.
                Button(onClick = { onProvider.invoke(provider) }, enabled = !state.authLaunched) {
                    androidx.work.impl.model.f_2.p(provider, impl, 0)
                }
            }
            TextButton(onClick = SkipAuthReference(model)) {
                Text(text = stringResource(R.string.guest_shortcut_cta))
            }
        }
    }

    /** A provider button's content: its icon and "Continue with <provider>". */
    @JvmStatic
    fun ProviderButtonContent(provider: AuthProviderInfo, composer: l_2, changed: Int) {
        Icon(painter = painterResource(provider.image), contentDescription = null)
        Text(text = stringResource(provider.namePrefix) + " " + stringResource(provider.displayName))
    }
}
