/*
 * Draws two sliders, internal audio first and microphone second, each labelled with its value as a
 * whole percentage. Every change goes straight to the caller's callback, and the composable keeps
 * no state of its own.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.audio

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.bumptech.glide.VolumeSlider
import tv.medal.recorder.game.R

@Composable
fun ColumnScope.VolumeLabelsCardContent(
    internalVolume: Float,
    onInternalVolumeChange: (Float) -> Unit,
    micVolume: Float,
    onMicVolumeChange: (Float) -> Unit
) {
    VolumeSlider(
        labelResId = R.string.settings_game_audio_internal_label,
        formatArgs = arrayOf((internalVolume * 100).toInt()),
        value = internalVolume,
        valueFormat = "%d%%",
        onValueChange = onInternalVolumeChange
    )
    VolumeSlider(
        labelResId = R.string.settings_game_audio_mic_label,
        formatArgs = arrayOf((micVolume * 100).toInt()),
        value = micVolume,
        valueFormat = "%d%%",
        onValueChange = onMicVolumeChange
    )
}
