package app.lifecycle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.h_2
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import screens.SettingsHeader
import theme.LocalMedalDimension
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.presentation.settings.SettingsUiModel
import tv.medal.recorder.game.presentation.dashboard.settings.SettingsItemContent
import tv.medal.recorder.game.presentation.dashboard.settings.SettingsItemContentTypeMapper
import tv.medal.recorder.game.presentation.dashboard.settings.SettingsItemKeyMapper
import tv.medal.recorder.game.presentation.dashboard.settings.SettingsItemNullKey
import tv.medal.recorder.game.presentation.dashboard.settings.SettingsTextResMapper
import tv.medal.recorder.game.presentation.dashboard.settings.header.SettingsHeaderViewModel
import tv.medal.recorder.game.presentation.dashboard.settings.header.app.AppShortcutViewModel

/** The settings tab's screens (a merged class name of the build the app comes from). */
object ViewModelFactories {
    /**
     * The settings list: a back button when [showBackButton], the title, the user header (a tap
     * opens the user's videos, [onWatchVideosClick]), the app shortcut, one row per page in [items]
     * (a tap passes the row to [onComposeViewAction]), the Discord link ([onVersionClick]) and,
     * while signed in ([isAuthorized]), the log-out button ([onLogoutClick]). The header and the
     * shortcut get their view models from the screen's owner.
     */
    @Composable
    fun SettingsScreen(
        onWatchVideosClick: () -> Unit,
        onComposeViewAction: (SettingsUiModel) -> Unit,
        onVersionClick: () -> Unit,
        onLogoutClick: () -> Unit,
        onBackClick: () -> Unit,
        items: List<SettingsUiModel>,
        showBackButton: Boolean,
        isAuthorized: Boolean,
    ) {
        LazyColumn(verticalArrangement = Arrangement.spacedBy(LocalMedalDimension.current.grid2)) {
            if (showBackButton) {
                item {
                    IconButton(onClick = onBackClick) { Icon(painterResource(R.drawable.ic_arrow_left_white), null) }
                }
            }
            item { Text(text = stringResource(R.string.settings_title)) }
            item {
                Card(onClick = onWatchVideosClick) {
                    SettingsHeader(screenViewModel(SettingsHeaderViewModel::class.java), currentComposer, 0)
                }
            }
            item { androidx.work.impl.model.f_2.k(screenViewModel(AppShortcutViewModel::class.java), currentComposer, 0) }
            @Suppress("UNCHECKED_CAST")
            (this as h_2).p(
                items.size,
                SettingsItemKeyMapper(SettingsTextResMapper.textResMapper, items),
                SettingsItemContentTypeMapper(SettingsItemNullKey as (Any?) -> Any?, items),
                J.c_2(-1046587424, SettingsItemContent(items, onComposeViewAction), true),
            )
            item {
                TextButton(onClick = onVersionClick) { Text(text = stringResource(R.string.settings_join_discord_button)) }
            }
            if (isAuthorized) {
                item {
                    Button(onClick = onLogoutClick) { Text(text = stringResource(R.string.logout_cta)) }
                }
            }
        }
    }
}
