/*
 * Maps stored integer audio codes to clip audio choices, and maps each choice to its AudioSetting
 * UI variant while passing the selected flag through.
 */
package tv.medal.recorder.game.models

import tv.medal.recorder.game.models.presentation.settings.audio.AudioSetting

enum class ClipAudioSetting(val value: Int) {
    NO_SELECTION(0), MIC(3), INTERNAL(2), MIC_AND_INTERNAL(4), OFF(1);

    companion object {
        private val map = values().associateBy(ClipAudioSetting::value)
        /**
         * Any code not in the table, such as 5, falls back to OFF rather than NO_SELECTION.
         */
        fun fromInt(value: Int) = map[value] ?: OFF
    }

    fun toUiModel(selected: Boolean = false) =
        when (this) {
            NO_SELECTION -> AudioSetting.None(selected)
            OFF -> AudioSetting.Mute(selected)
            INTERNAL -> AudioSetting.Internal(selected)
            MIC -> AudioSetting.Mic(selected)
            MIC_AND_INTERNAL -> AudioSetting.MicAndInternal(selected)
        }
}
