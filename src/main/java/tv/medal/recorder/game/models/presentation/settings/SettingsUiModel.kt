/*
 * Pairs a settings menu entry's icon and label with the navigation destination chosen from its
 * label resource.
 */
package tv.medal.recorder.game.models.presentation.settings

import androidx.annotation.StringRes
import tv.medal.recorder.game.R

data class SettingsUiModel(
    val iconResId: Int,
    @StringRes val textResId: Int,
) {
    /**
     * The label decides the destination, so any label other than video or audio goes to the
     * advanced screen.
     */
    fun getDestinationId(): Int = when (textResId) {
        R.string.settings_video_label -> R.id.fragmentSettingsVideo
        R.string.settings_audio_label -> R.id.fragmentSettingsAudio
        else -> R.id.fragmentSettingsAdvanced
    }
}
