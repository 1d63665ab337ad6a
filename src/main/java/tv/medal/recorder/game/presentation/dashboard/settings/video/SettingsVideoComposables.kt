/*
 * Holds two reusable Compose content lambdas for the video settings screen. One fills a row with a
 * reset icon and its label, and the other fills a column with a padded record icon.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.video

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import theme.LocalMedalColors
import theme.LocalMedalDimension
import theme.MedalFonts
import tv.medal.recorder.game.R

object SettingsVideoComposables {
    // Content of the reset text button
    @JvmField
    val RESET_BUTTON: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_reset),
            contentDescription = null,
            modifier = Modifier.padding(end = LocalMedalDimension.current.grid0point5),
        )
        Text(
            text = stringResource(R.string.settings_reset),
            color = LocalMedalColors.current.primary,
            style = MedalFonts.typographyLocal.current.caption12,
        )
    }
    /**
     * A column-scoped icon with grid1 padding on every side. Like the reset icon, its null content
     * description leaves it out of accessibility announcements.
     */
    @JvmField
    val RECORD_ICON: @Composable ColumnScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_record),
            contentDescription = null,
            modifier = Modifier.padding(LocalMedalDimension.current.grid1),
        )
    }
}
