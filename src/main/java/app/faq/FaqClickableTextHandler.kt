/*
 * Turns a tap offset in an annotated description into the action of the matching clickable text of
 * an item.
 */
package app.faq

import androidx.compose.ui.text.AnnotatedString
import tv.medal.recorder.game.models.presentation.faq.FaqData

class FaqClickableTextHandler(
	private val annotatedText: AnnotatedString,
	private val item: FaqData.Item,
) : (Int) -> Unit {
	override fun invoke(offset: Int) {
		// Each hit's position among all "clickable" annotations is used as its index into
		// item.clickableTextList.
		val allClickable = annotatedText.getStringAnnotations("clickable", 0, annotatedText.text.length)
		annotatedText
			.getStringAnnotations("clickable", offset, offset)
			.forEach { annotation -> item.clickableTextList[allClickable.indexOf(annotation)].action() }
	}
}
