/*
 * Models FAQ list rows as a sealed set of title, button or item, each holding a title string
 * resource. An item also has a description and optional clickable texts.
 */
package tv.medal.recorder.game.models.presentation.faq

import androidx.annotation.StringRes

sealed class FaqData(open val titleResId: Int) {

    data class Button(override val titleResId: Int) : FaqData(titleResId)

    data class Item(
        override val titleResId: Int,
        val descriptionResId: Int,
        val clickableTextList: List<ClickableText> = emptyList()
    ) : FaqData(titleResId) {
        /**
         * Pairs a string resource with the action to run for that text; items have none by
         * default.
         */
        data class ClickableText(@StringRes val textResId: Int, val action: () -> Unit)
    }

    data class Title(override val titleResId: Int) : FaqData(titleResId)

}
