/*
 * Turns a list position into a content type by passing the item at that index to contentType; an
 * index outside items throws.
 */
package tv.medal.recorder.game.presentation.dashboard.settings

import tv.medal.recorder.game.models.presentation.settings.SettingsUiModel

class SettingsItemContentTypeMapper(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<SettingsUiModel>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
