/*
 * Models each game-audio choice as a sealed subtype that carries its title, icon and description
 * resources plus a selection flag, and maps it to a ClipAudioSetting value. Each subtype fixes its
 * resources through the base constructor, so callers supply only isSelected. None keeps the -1
 * defaults and has no resources to show.
 */
package tv.medal.recorder.game.models.presentation.settings.audio

import androidx.annotation.DrawableRes
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.ClipAudioSetting

/**
 * A value of -1 marks an absent resource, and only None leaves these at their defaults.
 */
sealed class AudioSetting(
    val titleResId: Int = -1,
    @DrawableRes val iconResId: Int = -1,
    val description: Int = -1,
    open val isSelected: Boolean,
) {

    data class Mute(override val isSelected: Boolean): AudioSetting(
        titleResId = R.string.settings_game_audio_mute_label,
        iconResId = R.drawable.ic_audio_settings_mute,
        description = R.string.settings_game_audio_description_mute,
        isSelected = isSelected
    )

    data class Internal(override val isSelected: Boolean): AudioSetting(
        titleResId = R.string.settings_game_audio_internal_label,
        iconResId = R.drawable.ic_audio_settings_internal,
        description = R.string.settings_game_audio_description_internal,
        isSelected = isSelected
    )

    data class Mic(override val isSelected: Boolean): AudioSetting(
        titleResId = R.string.settings_game_audio_mic_label,
        iconResId = R.drawable.ic_audio_settings_mic,
        description = R.string.settings_game_audio_description_mic,
        isSelected = isSelected
    )

    data class MicAndInternal(override val isSelected: Boolean): AudioSetting(
        titleResId = R.string.settings_game_audio_mic_and_internal_label,
        iconResId = R.drawable.ic_audio_settings_mic_and_internal,
        description = R.string.settings_game_audio_description_mic_and_internal,
        isSelected = isSelected
    )

    data class None(override val isSelected: Boolean): AudioSetting(isSelected = isSelected)

    fun toDataModel(): ClipAudioSetting {
        /**
         * This when has no else, so it must cover every sealed subtype and fails to compile if one
         * is added without a mapping. Mute maps to OFF and None to NO_SELECTION.
         */
        return when(this) {
            is Internal -> ClipAudioSetting.INTERNAL
            is Mic -> ClipAudioSetting.MIC
            is MicAndInternal -> ClipAudioSetting.MIC_AND_INTERNAL
            is Mute -> ClipAudioSetting.OFF
            is None -> ClipAudioSetting.NO_SELECTION
        }
    }
}
