package components

import android.content.Context
import android.os.PowerManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.h0_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import theme.LocalMedalDimension
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.ClipAudioSetting
import tv.medal.recorder.game.models.ResolutionSetting
import tv.medal.recorder.game.presentation.dashboard.recorder.CaptureButtonItem
import tv.medal.recorder.game.presentation.dashboard.recorder.RecorderSettingsItems
import tv.medal.recorder.game.presentation.dashboard.recorder.RecorderUiState

/**
 * The recorder tab's content, in compiled form (composer, changed flags and a defaults mask last;
 * bit 512 of [defaults] means no modifier was passed).
 */
object RecorderComposables {
    /**
     * From the top: the battery banner (only while the system may still stop the app to save
     * battery; a tap calls [onBatteryClick]), the tutorial banner ([onTutorialClick]), the clip
     * length, audio and resolution rows, the capture button ([onCaptureClick]) and the footer.
     * The bubble's opacity and size are part of [state] and saved with it when capture starts;
     * this screen offers no control for them, so [onOpacityChange] and [onSizeChange] are only
     * passed along by callers.
     */
    @JvmStatic
    fun RecorderComponent(
        state: h0_2<RecorderUiState>,
        onBatteryClick: () -> Unit,
        onTutorialClick: () -> Unit,
        onOpacityChange: (Int) -> Unit,
        onSizeChange: (Int) -> Unit,
        onClipLengthChange: (Int) -> Unit,
        onResolutionSelect: (ResolutionSetting) -> Unit,
        onCaptureClick: () -> Unit,
        onAudioSelect: (ClipAudioSetting) -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val context = (composer as p_2).context
        val dimension = LocalMedalDimension.current
        LazyColumn(
            modifier = modifier ?: Modifier,
            verticalArrangement = Arrangement.spacedBy(dimension.grid2),
        ) {
            if (mayStopForBattery(context)) {
                item {
                    Card(onClick = onBatteryClick) {
                        Text(stringResource(R.string.battery_banner_title))
                        Text(stringResource(R.string.battery_banner_subtitle))
                    }
                }
            }
            item {
                Card(onClick = onTutorialClick) {
                    Text(stringResource(R.string.tutorial_banner_title))
                    Text(stringResource(R.string.tutorial_banner_subtitle))
                }
            }
            item { RecorderSettingsItems(state, { onClipLengthChange(it as Int) }, 0) }
            item { RecorderSettingsItems(state, { onAudioSelect(it as ClipAudioSetting) }, 1) }
            // The resolution row is shown only when resolutions are offered.
            if (state.value.screenResolutions.isNotEmpty()) {
                item { RecorderSettingsItems(state, { onResolutionSelect(it as ResolutionSetting) }, 2) }
            }
            item { CaptureButtonItem(state, onCaptureClick) }
            item { Footer(null, composer, 0, 1) }
        }
    }

    /** Space under the list, so its last item clears the dashboard's bottom navigation. */
    @JvmStatic
    fun Footer(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        Spacer(modifier = (modifier ?: Modifier).height(LocalMedalDimension.current.grid10))
    }

    /** True while the system may still stop the app to save battery. */
    private fun mayStopForBattery(context: Context): Boolean {
        val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
        return power != null && !power.isIgnoringBatteryOptimizations(context.packageName)
    }
}
