/*
 * Fills the FAQ's Discord button with one image, the Discord provider icon, labelled by the
 * join-Discord string and inset by the half-grid spacing from LocalMedalDimension.
 */
package tv.medal.recorder.game.presentation.dashboard.faq

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import theme.LocalMedalDimension
import tv.medal.recorder.game.R

/** The FAQ's Discord button content (held by FaqStyles.style): the Discord icon alone. */
object FaqDiscordButtonContent : (RowScope) -> Unit {
    /**
     * The RowScope is not used, so the image takes no row weight or alignment.
     */
    override fun invoke(scope: RowScope) {
        // With no text beside the icon, the content description is the button's only label for
        // screen readers.
        Image(
            painter = painterResource(R.drawable.ic_provider_discord),
            contentDescription = stringResource(R.string.faq_join_discord_button),
            modifier = Modifier.padding(LocalMedalDimension.current.grid0point5)
        )
    }
}
