/*
 * Holds four composable bodies for the recorder dashboard, chosen by variant through the shared
 * companion instances. They are a banner built from an exclamation icon and the battery banner
 * title, a preview of the recorder component with fixed sample state, the footer, and the themed
 * container content. Each body first runs the same check on the changed flags and returns early
 * when B() allows it, before it emits anything.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder

import androidx.compose.material3.K_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.h0_2
import androidx.compose.runtime.q1_2
import components.RecorderComposables
import theme.AppTheme as Containers
import H9.H_2 as Painters
import kotlin.jvm.internal.Lambda
import theme.LocalAppDimension as DimensionLocals
import theme.AppDimension as Dimensions
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.ResolutionSetting
import app.util2.EmptyModifier

class RecorderContentLambda(val variant: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    companion object {
        @JvmField val BatteryBanner = RecorderContentLambda(0)

        @JvmField val Preview = RecorderContentLambda(1)

        @JvmField val Footer = RecorderContentLambda(2)
        @JvmField val ContainerContent = RecorderContentLambda(3)
    }

    override fun invoke(p1: Composer, p2: Int) {
        when (variant) {
            0 -> {
                // Skips when the arguments are unchanged
                if ((p2 and 0b1011) == 0b0010) {
                    val composerImpl = p1 as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val icon = Painters.y(R.drawable.ic_exclamation, p1)
                val title = androidx.work.impl.model.f_2.c0(R.string.battery_banner_title, p1)
                val modifier = EmptyModifier.INSTANCE
                val dimensionsLocal = DimensionLocals.dimensionLocal
                // The banner's modifier gets its spacing from the current AppDimension local, so
                // the gap follows the theme rather than a fixed number.
                K_2.a(icon, title, androidx.compose.foundation.layout.k_2.n(modifier, ((p1 as ComposerImpl).m(dimensionsLocal) as Dimensions).spacing), 0L, p1, 8, 8)
            }
            1 -> {
                if ((p2 and 0b1011) == 0b0010) {
                    val composerImpl = p1 as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val composerImpl = p1 as ComposerImpl
                // Remembered preview state
                composerImpl.U(-180006730)
                var remembered = composerImpl.K()
                // The sample state is built and stored with g0 only when K() returns the k_2.a
                // value; on later passes the stored object is reused, so the preview keeps one
                // state object.
                if (remembered === androidx.compose.runtime.k_2.a) {
                    // Fixed preview values are 10, 10, 10 and 15, the 480 resolution, every
                    // ResolutionSetting entry, an empty list, the shared clip length options and
                    // 0.
                    remembered = androidx.compose.runtime.mutableStateOf(RecorderUiState(10, 10, 10, 15, ResolutionSetting.RES_480, ResolutionSetting.entries, emptyList<Any>(), ClipLengthOptions.clipLengthOptions, 0), q1_2.a)
                    composerImpl.g0(remembered)
                }
                val state = remembered as h0_2<RecorderUiState>
                composerImpl.t(false)
                // None of the handlers passed here writes the state. Each one either does nothing
                // or only casts its argument.
                RecorderComposables.RecorderComponent(state, RecorderEmptyAction.Empty, RecorderEmptyAction.Callback, RecorderSettingCallback.OnBitrateChange, RecorderSettingCallback.OnFrameRateChange, RecorderSettingCallback.OnVolumeChange, RecorderSettingCallback.OnResolutionSelect, RecorderEmptyAction.Dismiss, RecorderSettingCallback.OnAudioSelect, null, composerImpl, 115043766, 512)
            }
            2 -> {
                if ((p2 and 0b1011) == 0b0010) {
                    val composerImpl = p1 as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                RecorderComposables.Footer(null, p1, 0, 1)
            }
            else -> {
                if ((p2 and 0b1011) == 0b0010) {
                    val composerImpl = p1 as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // RecorderBody's shared instance is rendered through AppTheme's themed call, so
                // the body is composed inside the theme.
                Containers.themed(RecorderBody.instance, p1, 6)
            }
        }
    }
}
