/*
 * Adapts a one-argument callback into a no-argument action that always reports its own button.
 */
package app.faq

import tv.medal.recorder.game.models.presentation.faq.FaqData

class FaqButtonClick(
	private val onClick: (FaqData.Button) -> Unit,
	private val button: FaqData.Button,
) : () -> Unit {
	override fun invoke() {
		onClick(button)
	}
}
