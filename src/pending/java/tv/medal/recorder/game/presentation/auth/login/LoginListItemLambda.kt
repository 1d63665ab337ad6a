/*
 * Factories return composable lambdas for buttons, banners and a card body, each typed with the
 * scope its host layout provides: RowScope for a top-bar action, LazyItemScope for lazy list items
 * and ColumnScope for card content. Each takes only a click callback. Strings, padding and
 * typography are resolved from resources and theme locals at composition, so they follow locale
 * and theme changes. List items share the theme's horizontal padding, so they line up with each
 * other inside one list.
 */
package tv.medal.recorder.game.presentation.auth.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import banners.InfoBanner
import buttons.ActionButton
import buttons.TextActionButton
import icons.ButtonIcons
import styles.primaryButtonStyle
import theme.LocalDimensions
import theme.LocalTypography
import tv.medal.recorder.game.R
import tv.medal.recorder.game.presentation.dashboard.recorder.RecorderBannerIcons

/**
 * Small padding inside the button plus horizontal padding outside keeps the text clear of the bar
 * edge and of neighbouring actions.
 */
internal fun createAccountAction(onClick: () -> Unit): @Composable RowScope.() -> Unit = {
    TextActionButton(
        text = stringResource(R.string.login_create_account_cta),
        onClick = onClick,
        contentPadding = PaddingValues(LocalDimensions.current.smallPadding),
        modifier = Modifier.padding(horizontal = LocalDimensions.current.horizontalPadding),
    )
}

/**
 * Unlike the tutorial banner, this one supplies an icon.
 */
internal fun batteryBannerItem(onClick: () -> Unit): @Composable LazyItemScope.() -> Unit = {
    InfoBanner(
        title = stringResource(R.string.battery_banner_title),
        subtitle = stringResource(R.string.battery_banner_subtitle),
        onClick = onClick,
        modifier = Modifier.padding(horizontal = LocalDimensions.current.horizontalPadding),
        icon = RecorderBannerIcons.battery,
    )
}

internal fun tutorialBannerItem(onClick: () -> Unit): @Composable LazyItemScope.() -> Unit = {
    InfoBanner(
        title = stringResource(R.string.tutorial_banner_title),
        subtitle = stringResource(R.string.tutorial_banner_subtitle),
        onClick = onClick,
        modifier = Modifier.padding(horizontal = LocalDimensions.current.horizontalPadding),
    )
}

/**
 * The report, Discord and logout items differ only in their label. Because fillMaxWidth comes
 * before the padding, each spans the row width minus the horizontal inset.
 */
internal fun reportBugItem(onClick: () -> Unit): @Composable LazyItemScope.() -> Unit = {
    TextActionButton(
        text = stringResource(R.string.settings_report_a_bug_button),
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalDimensions.current.horizontalPadding),
    )
}

internal fun joinDiscordItem(onClick: () -> Unit): @Composable LazyItemScope.() -> Unit = {
    TextActionButton(
        text = stringResource(R.string.settings_join_discord_button),
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalDimensions.current.horizontalPadding),
    )
}

internal fun logoutItem(onClick: () -> Unit): @Composable LazyItemScope.() -> Unit = {
    TextActionButton(
        text = stringResource(R.string.logout_cta),
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalDimensions.current.horizontalPadding),
    )
}

/**
 * The card body is centred: a title, a subtitle and a full-width primary button, spaced evenly by
 * the theme spacing, with the same padding on all sides.
 */
internal fun guestShortcutCardContent(onClick: () -> Unit): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(LocalDimensions.current.horizontalPadding),
        verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title and subtitle are also centred as text, because horizontal alignment only
        // positions the text boxes and not the wrapped lines inside them.
        Text(
            text = stringResource(R.string.guest_shortcut_title),
            textAlign = TextAlign.Center,
            style = LocalTypography.current.title,
        )
        Text(
            text = stringResource(R.string.guest_shortcut_subtitle),
            textAlign = TextAlign.Center,
            style = LocalTypography.current.body,
        )
        // This is the only clickable element in the card, and onClick is passed straight through.
        ActionButton(
            text = stringResource(R.string.guest_shortcut_cta),
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            icon = ButtonIcons.guestShortcut,
            style = primaryButtonStyle(),
        )
    }
}
