package app.faq

import androidx.compose.ui.text.AnnotatedString
import tv.medal.recorder.game.models.presentation.faq.FaqData

class FaqClickableTextHandler(
	private val annotatedText: AnnotatedString,
	private val item: FaqData.Item,
) : (Int) -> Unit {
	override fun invoke(offset: Int) {
		// Only annotations tagged "clickable" that cover the tapped offset trigger an action. Taps
		// anywhere else do nothing.
		annotatedText
			.getStringAnnotations("clickable", offset, offset)
			.forEachIndexed { index, _ -> item.clickableTextList[index].action() }
	}
}
