/*
 * Represents the recording preference chosen in video settings, with each option carrying title,
 * icon, banner and description resources and a selection flag. toDataModel turns the chosen option
 * into a RecorderPreferenceSwitch.Type for the recorder.
 */
package tv.medal.recorder.game.models.presentation.settings.video

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import tv.medal.recorder.game.R
import tv.medal.recorder.game.utils.recorder.RecorderPreferenceSwitch

sealed class VideoPreference(
    @StringRes val titleResId: Int = -1,
    @DrawableRes val iconResId: Int = -1,
    @DrawableRes val bannerResId: Int = -1,
    val descriptionResId: Int = -1,
    open val isSelected: Boolean,
) {
    /**
     * The false default lets a caller create an unselected option with no arguments.
     */
    data class Performance(override val isSelected: Boolean = false) :
        VideoPreference(
            titleResId = R.string.settings_preference_performance_title,
            iconResId = R.drawable.ic_flash,
            bannerResId = R.drawable.ic_jumping_clippord,
            descriptionResId = R.string.settings_preference_performance_description,
            isSelected = isSelected,
        )

    data class Quality(override val isSelected: Boolean = false) :
        VideoPreference(
            titleResId = R.string.settings_preference_quality_title,
            iconResId = R.drawable.ic_cup,
            bannerResId = R.drawable.ic_sayan_clippord,
            descriptionResId = R.string.settings_preference_quality_description,
            isSelected = isSelected,
        )

    /**
     * A singleton with isSelected always false and every resource left at -1.
     */
    object None : VideoPreference(isSelected = false)

    fun toDataModel(): RecorderPreferenceSwitch.Type {
        /**
         * The else branch means None, and any subtype added later, maps to ALL without a compile
         * error. Performance maps to SEGMENTS and Quality to RAM.
         */
        return when (this) {
            is Performance -> RecorderPreferenceSwitch.Type.SEGMENTS
            is Quality -> RecorderPreferenceSwitch.Type.RAM
            else -> RecorderPreferenceSwitch.Type.ALL
        }
    }
}
