package tv.medal.recorder.game.presentation.dashboard.settings

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.work.impl.model.f_2
import app.firestore.listen.HeaderBar
import app.lifecycle.ViewModelFactories
import kotlinx.coroutines.launch
import theme.AppTheme
import tv.medal.recorder.game.data.analytics.SettingsScreens

@Composable
internal fun SettingsScreenContent(
    fragment: SettingsFragment,
    composeView: ComposeView
) {
    AppTheme {
        val fragmentIntent = fragment.requireActivity().intent
        // Without an intent or the extra, the back button stays hidden.
        val showBackButton = fragmentIntent != null && fragmentIntent.getBooleanExtra("settings_show_back_button_key", false)
        
        val viewModel = fragment.settingsViewModelDelegate
        val uiState by viewModel.uiState.collectAsState()
        
        // The Unit key runs this once per entry into composition, so recomposition does not log
        // the screen again.
        LaunchedEffect(Unit) {
            f_2.P(fragment.analyticsTracker, SettingsScreens.settings)
        }
        
        // Checking again on every resume picks up a login or logout made on another screen, such
        // as the auth flow.
        HeaderBar.LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            viewModel.viewModelScope.launch {
                refreshAuthorizedState(viewModel)
            }
        }
        
        // isAuthorized comes from the collected state, so a change in it recomposes the screen.
        ViewModelFactories.SettingsScreen(
            onWatchVideosClick = {
                fragment.openProfile()
            },
            onComposeViewAction = {
                fragment.handleComposeViewAction(composeView, it)
            },
            onVersionClick = {
                val action = Intent.ACTION_VIEW
                val data = Uri.parse("https://discord.gg/exampleInvite")
                fragment.startActivity(Intent(action).apply {
                    this.data = data
                })
            },
            onLogoutClick = {
                viewModel.logout()
            },
            onBackClick = {
                fragment.requireActivity().onBackPressed()
            },
            items = fragment.settingsItems,
            showBackButton = showBackButton,
            isAuthorized = (uiState as SettingsUiState).isAuthorized
        )
    }
}
