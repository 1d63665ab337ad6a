/*
 * Renders the answer text of an FAQ entry as clickable text. Each clickable phrase of the item is
 * underlined in the primary colour and tagged "clickable" in an AnnotatedString. Taps are routed
 * to FaqClickableTextHandler. The visibility scope it receives is not used.
 */
package app.faq

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import theme.LocalMedalColors
import theme.LocalMedalDimension
import theme.MedalFonts
import tv.medal.recorder.game.models.presentation.faq.FaqData

class FaqItemDescription(
	private val modifier: Modifier,
	private val item: FaqData.Item,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
	override fun invoke(
		visibilityScope: AnimatedVisibilityScope,
		composer: Composer,
		changed: Int,
	) {
		Row(
			modifier = modifier.fillMaxWidth().padding(
				start = LocalMedalDimension.current.grid16,
				end = LocalMedalDimension.current.grid16,
				bottom = LocalMedalDimension.current.grid16,
			),
			verticalAlignment = Alignment.CenterVertically,
		) {
			val text = stringResource(item.descriptionResId)
			val builder = androidx.compose.ui.text.AnnotatedString.Builder()

			builder.append(text)

			// Highlight every clickable phrase found in the description and tag it for click lookup
			item.clickableTextList.forEach { clickableText ->
				val clickableTextValue = stringResource(clickableText.textResId)
				// Only the first occurrence is marked, and indexOf gives -1 when the phrase is
				// absent. For example, text "Open settings now" with phrase "settings" gives start
				// 5 and end 13.
				val startIndex = text.indexOf(clickableTextValue)
				val endIndex = startIndex + clickableTextValue.length

				// A phrase that is not in the description gets neither a style nor an annotation.
				if (startIndex >= 0 && endIndex >= 0) {
					builder.addStyle(
						style = SpanStyle(
							color = LocalMedalColors.current.primary,
							textDecoration = TextDecoration.Underline,
						),
						start = startIndex,
						end = endIndex,
					)
					// The tag must match the one FaqClickableTextHandler searches for. That
					// handler treats this annotation's order among clickable ones as the list
					// index.
					builder.addStringAnnotation(
						tag = "clickable",
						annotation = clickableTextValue,
						start = startIndex,
						end = endIndex,
					)
				}
			}

			// The same AnnotatedString is shown and given to the handler, so tap offsets are
			// resolved against exactly these annotations.
			val annotatedText = builder.toAnnotatedString()

			ClickableText(
				text = annotatedText,
				style = MedalFonts.typographyLocal.current.caption12.copy(color = LocalMedalColors.current.content),
				onClick = FaqClickableTextHandler(annotatedText, item)
			)
		}
	}
}
