/*
 * Replays a FaqItem call with a stored item, modifier and flags, passing changedMask through
 * unchanged.
 */
package app.faq

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ui.UiModifier
import tv.medal.recorder.game.models.presentation.faq.FaqData

class FaqItemComposable(
	private val item: FaqData.Item,
	private val modifier: UiModifier,
	private val changed: Int,
	private val changedMask: Int,
) : Function2<Composer, Int, Unit> {
	override fun invoke(
		composer: Composer,
		force: Int,
	) {
		// The force argument is unused, and the lowest bit of the stored flags is set before
		// updateChangedFlags.
		FaqItemKt.FaqItem(item, modifier, composer, updateChangedFlags(changed or 1), changedMask)
	}
}
