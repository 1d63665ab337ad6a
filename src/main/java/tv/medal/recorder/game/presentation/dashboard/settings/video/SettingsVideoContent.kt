/*
 * Builds the video settings page as one lazy column from a VideoSettingsUiState and a set of
 * callbacks, holding no state of its own. Every control is drawn from the state and reports
 * changes through its callback, so a slider, chip or switch shows a new value only after the
 * caller updates the state and it recomposes. Opacity, size and clip length use sliders,
 * resolution uses chips, the preference uses cards, and the frame rate is shown as a label only.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.video

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import controls.SettingsToggle
import labels.SettingsLabel
import theme.LocalMedalDimension
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.FpsSettings
import tv.medal.recorder.game.models.ResolutionSetting
import tv.medal.recorder.game.models.presentation.settings.video.VideoPreference
import ui.SelectableChip

/**
 * The video settings page: the capture bubble's opacity and size, the clip length (15 s steps up to
 * the recorder's limit), the resolution, the quality or performance preference, the frame rate,
 * the automatic start and launch-with-app switches, the clipping widget while it is not added (a
 * tap asks the launcher to pin it, [openSubscriptionPage] as the caller names it) and the reset
 * button.
 */
fun SettingsVideoContent(
    state: VideoSettingsUiState,
    onChangeTransparency: (Int) -> Unit,
    onChangeSize: (Int) -> Unit,
    onChangeClipLength: (Int) -> Unit,
    onChangeRecordingResolution: (ResolutionSetting) -> Unit,
    onChangePreference: (VideoPreference) -> Unit,
    onAutoRecord: (Boolean) -> Unit,
    onAppLaunched: (Boolean) -> Unit,
    openSubscriptionPage: () -> Unit,
    onClickResetSettings: () -> Unit,
) {
    // Spacing comes from the theme's dimensions: grid2 separates the page's rows and pads the
    // chips horizontally, grid1 separates the chips.
    val dimension = LocalMedalDimension.current
    LazyColumn(verticalArrangement = Arrangement.spacedBy(dimension.grid2)) {
        item {
            Row {
                Text(text = stringResource(R.string.settings_video_section))
                TextButton(onClick = onClickResetSettings) { SettingsVideoComposables.RESET_BUTTON(this) }
            }
        }
        item {
            SettingsLabel(stringResource(R.string.settings_button_appearance))
            Text(text = stringResource(R.string.settings_opacity))
            // Slider floats are truncated back to Int, so a drag to 42.7 reports 42; both sliders
            // run from 0 to 100.
            Slider(value = state.widgetOpacity.toFloat(), onValueChange = { onChangeTransparency(it.toInt()) }, valueRange = 0f..100f)
            Text(text = stringResource(R.string.settings_size))
            Slider(value = state.widgetSize.toFloat(), onValueChange = { onChangeSize(it.toInt()) }, valueRange = 0f..100f)
        }
        item {
            SettingsLabel(stringResource(R.string.settings_length))
            // The length is split into minutes and seconds for the string: 75 becomes 1 and 15,
            // and 120 becomes 2 and 0.
            Text(text = stringResource(R.string.settings_clip_length, state.clipLength / 60, state.clipLength % 60))
            // Compose counts steps as the stops between the two ends, so max/15 - 2 gives
            // 15-second stops when max is a multiple of 15: with 120 it is 6, stopping at 15, 30
            // and so on up to 120. Below 30 the count clamps to 0 and the slider moves freely
            // between its ends.
            Slider(
                value = state.clipLength.toFloat(),
                onValueChange = { onChangeClipLength(it.toInt()) },
                valueRange = 15f..state.clipLengthMax.toFloat(),
                steps = (state.clipLengthMax / 15 - 2).coerceAtLeast(0),
            )
        }
        item {
            SettingsLabel(stringResource(R.string.settings_resolution))
            LazyRow(horizontalArrangement = Arrangement.spacedBy(dimension.grid1)) {
                // Every ResolutionSetting constant is offered here, and the chip whose value
                // equals the state's resolutionSetting is marked selected.
                items(ResolutionSetting.entries) { resolution ->
                    SelectableChip(
                        stringResource(resolution.textResId),
                        null,
                        resolution == state.resolutionSetting,
                        { onChangeRecordingResolution(resolution) },
                        PaddingValues(horizontal = dimension.grid2, vertical = dimension.grid1),
                        currentComposer,
                        0,
                        2,
                    )
                }
            }
        }
        item {
            SettingsLabel(stringResource(R.string.settings_preferences))
            // Each preference gets a tappable card; the one marked isSelected also shows a checked
            // box, which has no change handler and so only displays the choice.
            @Suppress("UNCHECKED_CAST")
            for (preference in state.videoPreferences as List<VideoPreference>) {
                Card(onClick = { onChangePreference(preference) }) {
                    Text(text = stringResource(preference.titleResId))
                    Text(text = stringResource(preference.descriptionResId))
                }
                if (preference.isSelected) Checkbox(checked = true, onCheckedChange = null)
            }
        }
        item {
            SettingsLabel(stringResource(R.string.settings_fps_title))
            // The frame rate is shown as text only, with no control on this page.
            Text(text = stringResource(fpsLabel(state.fpsSettings)))
        }
        item {
            SettingsToggle(R.string.settings_auto_startup_header, R.string.settings_auto_startup_description, state.automaticStartupEnabled, onAutoRecord, currentComposer, 0)
            SettingsToggle(R.string.settings_app_launch_header, R.string.settings_app_launch_description, state.launchWithAppEnabled, onAppLaunched, currentComposer, 0)
        }
        // The clipping widget's row is offered only while the widget is not on the home screen.
        if (!state.isClippingWidgetAdded) {
            item {
                Card(onClick = openSubscriptionPage) {
                    Text(text = stringResource(R.string.settings_clipping_widget_description))
                }
            }
        }
    }
}

/**
 * An exhaustive when over the enum with no else branch, so a new FpsSettings constant will not
 * compile until it gets a label here.
 */
private fun fpsLabel(fps: FpsSettings): Int = when (fps) {
    FpsSettings.FPS_24 -> R.string.settings_fps_24
    FpsSettings.FPS_25 -> R.string.settings_fps_25
    FpsSettings.FPS_30 -> R.string.settings_fps_30
    FpsSettings.FPS_60 -> R.string.settings_fps_60
}
