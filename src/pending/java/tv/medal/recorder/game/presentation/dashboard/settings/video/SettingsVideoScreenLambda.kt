/*
 * Stores every argument of one SettingsVideoScreen call and repeats that call with the same values
 * each time it is invoked with a composer.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.video

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import screens.SettingsVideoScreen
import tv.medal.recorder.game.models.ResolutionSetting

class SettingsVideoScreenLambda(
    val state: VideoSettingsUiState,
    val onBack: () -> Unit,
    val onHelpClick: () -> Unit,
    val onClipLengthChange: (Int) -> Unit,
    val onResolutionChange: (ResolutionSetting) -> Unit,
    val onFpsChange: (Int) -> Unit,
    val onBitrateChange: (Int) -> Unit,
    val onAudioOptionChange: (Boolean) -> Unit,
    val onHdrChange: (Boolean) -> Unit,
    val onAutoStartupChange: (Boolean) -> Unit,
    val onOpenLink: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is ignored. The stored changedFlags get bit 1 set before
        // going through updateChangedFlags, so 0 becomes 1 and 4 becomes 5, while defaultFlags go
        // through without that extra bit.
        SettingsVideoScreen(
            state,
            onBack,
            onHelpClick,
            onClipLengthChange,
            onResolutionChange,
            onFpsChange,
            onBitrateChange,
            onAudioOptionChange,
            onHdrChange,
            onAutoStartupChange,
            onOpenLink,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(defaultFlags),
        )
    }
}
