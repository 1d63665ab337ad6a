package com.bumptech.glide

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource

/**
 * A volume row of the app's audio settings (kept in this package by the build it comes from, it is
 * not part of Glide): the label, the value as [valueFormat] prints [formatArgs], and a slider from
 * 0 to 1 that passes each new value to [onValueChange].
 */
fun VolumeSlider(
    labelResId: Int,
    formatArgs: Array<Any>,
    value: Float,
    valueFormat: String,
    onValueChange: (Float) -> Unit,
) {
    Row {
        Text(text = stringResource(labelResId))
        Text(text = String.format(valueFormat, *formatArgs))
    }
    Slider(value = value, onValueChange = onValueChange, valueRange = 0f..1f)
}
