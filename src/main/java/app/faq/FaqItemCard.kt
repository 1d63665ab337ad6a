/*
 * Draws an expandable FAQ entry inside a card column. A header row shows the bold title and a down
 * arrow. Below it, AnimatedVisibility shows FaqItemDescription while expanded.value is true. The
 * expanded state is passed in and only read here. When the flags show nothing changed and the
 * composer is skipping, the whole body is skipped.
 */
package app.faq

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.presentation.faq.FaqData
import theme.LocalMedalDimension
import theme.MedalFonts

class FaqItemCard(
	private val modifier: Modifier,
	private val expanded: MutableState<Boolean>,
	private val item: FaqData.Item,
) : Function3<ColumnScope, Composer, Int, Unit> {
	override fun invoke(
		cardScope: ColumnScope,
		composer: Composer,
		changed: Int,
	) {
		var dirty = changed
		// If the caller left cardScope's change state unknown, the composer is asked whether it
		// changed and the answer is stored in dirty. The skip check below then accounts for it.
		if ((changed and 0xe) == 0) {
			dirty = dirty or (if (composer.changed(cardScope)) 4 else 2)
		}
		if ((dirty and 0x5b) != 18 || !composer.skipping) {
			Row(
				modifier = modifier.fillMaxWidth().padding(LocalMedalDimension.current.grid16),
				verticalAlignment = Alignment.CenterVertically,
			) {
				Text(
					text = stringResource(item.titleResId),
					fontWeight = FontWeight.Bold,
					style = MedalFonts.typographyLocal.current.body16,
				)
				Spacer(modifier = Modifier.weight(1f))
				Image(
					painter = painterResource(R.drawable.ic_arrow_down),
					contentDescription = null,
				)
			}
			// Reading expanded.value here means a flip of the state recomposes this card and
			// animates the description in or out. The description gets the same modifier as the
			// header.
			cardScope.AnimatedVisibility(
				visible = expanded.value,
				content = FaqItemDescription(modifier, item),
			)
		} else composer.skipToGroupEnd()
	}
}
