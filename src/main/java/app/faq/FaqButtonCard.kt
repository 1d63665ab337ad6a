/*
 * Draws the body of an FAQ button card as one row, at least grid6 tall and padded by grid16,
 * holding the button's title, a spacer and a right-arrow image. It handles no clicks itself. When
 * the change flags and the composer allow skipping, it jumps to the end of the group instead of
 * redrawing.
 */
package app.faq

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.presentation.faq.FaqData
import theme.LocalMedalDimension
import theme.MedalFonts

class FaqButtonCard(
	private val button: FaqData.Button,
) : Function3<ColumnScope, Composer, Int, Unit> {
	override fun invoke(
		cardScope: ColumnScope,
		composer: Composer,
		changed: Int,
	) {
		// The card scope is never read, so only the changed flags and composer.skipping decide
		// whether the row is drawn again.
		if ((changed and 0x51) != 16 || !composer.skipping) {
			Row(
				modifier = Modifier
					.heightIn(min = LocalMedalDimension.current.grid6)
					.padding(LocalMedalDimension.current.grid16),
				verticalAlignment = Alignment.CenterVertically,
			) {
                Text(
                    text = stringResource(button.titleResId),
                    style = MedalFonts.typographyLocal.current.title5,
                )
                // Weight 1f takes all leftover width, which pushes the arrow to the row's far end
                // whatever the title length.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right_white_2),
                    contentDescription = null,
                )
			}
		} else composer.skipToGroupEnd()
	}
}
