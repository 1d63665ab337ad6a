/*
 * Replays a FaqButton call through a composer-and-int function, using the button, callback and
 * flags it stored.
 */
package app.faq

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import tv.medal.recorder.game.models.presentation.faq.FaqData

class FaqButtonComposable(
	private val button: FaqData.Button,
	private val onClick: (FaqData.Button) -> Unit,
	private val changed: Int,
) : Function2<Composer, Int, Unit> {
	override fun invoke(
		composer: Composer,
		force: Int,
	) {
		// The force argument is ignored, and the stored flags go through updateChangedFlags with
		// the lowest bit set.
		FaqButtonKt.FaqButton(button, onClick, composer, updateChangedFlags(changed or 1))
	}
}
