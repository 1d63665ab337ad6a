@file:JvmName("SettingsHeaderKt")

package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import components.UserBanner
import progress.LoadingIndicator
import tv.medal.recorder.game.R
import tv.medal.recorder.game.presentation.dashboard.settings.header.SettingsHeaderUiState
import tv.medal.recorder.game.presentation.dashboard.settings.header.SettingsHeaderViewModel

/**
 * The settings' user header: the user is asked for once when it is first shown; a spinner until
 * the answer, then the user's banner, or the signed-out label when there is no user. Compiled form.
 */
fun SettingsHeader(viewModel: SettingsHeaderViewModel, composer: Composer, changed: Int) {
    LaunchedEffect(Unit) { viewModel.fetchUser() }
    val state: SettingsHeaderUiState = viewModel.state.collectAsState().value
    val user = state.user
    when {
        state.loading -> LoadingIndicator()
        user != null -> UserBanner(user, currentComposer, 0)
        else -> Text(text = stringResource(R.string.settings_account))
    }
}
