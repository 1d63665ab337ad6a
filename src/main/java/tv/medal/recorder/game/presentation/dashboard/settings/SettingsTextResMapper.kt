/*
 * Maps a value by its kind: kind 0 reads a number as an int and returns Unit, and any other kind
 * returns a settings model's text resource id.
 */
package tv.medal.recorder.game.presentation.dashboard.settings

import tv.medal.recorder.game.models.presentation.settings.SettingsUiModel

internal class SettingsTextResMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
        0 -> {
            val number = value as Number
            val it = number
            it.toInt()
            Unit
        }
        else -> {
            val model = value as SettingsUiModel
            val it = model
            it.textResId
        }
            }
        }

    internal companion object {
        /**
         * Kind 1, so this shared instance maps each SettingsUiModel to its textResId.
         */
        val textResMapper = SettingsTextResMapper(1)
    }
}
