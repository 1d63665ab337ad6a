/*
 * Provides five shared one-argument handlers, chosen by variant, for bitrate, frame rate, volume,
 * resolution and audio. Each one only casts its argument and discards the result, so nothing is
 * stored or forwarded. A null or wrong-typed argument still makes the cast throw.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder

import kotlin.jvm.internal.Lambda
import tv.medal.recorder.game.models.ClipAudioSetting
import tv.medal.recorder.game.models.ResolutionSetting

class RecorderSettingCallback(val variant: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    companion object {
        val OnBitrateChange = RecorderSettingCallback(0)
        val OnFrameRateChange = RecorderSettingCallback(1)
        val OnVolumeChange = RecorderSettingCallback(2)
        val OnResolutionSelect = RecorderSettingCallback(3)
        val OnAudioSelect = RecorderSettingCallback(4)
    }

    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                (p1 as Number).toInt()
            }
            1 -> {
                (p1 as Number).toInt()
            }
            2 -> {
                (p1 as Number).toInt()
            }
            3 -> {
                p1 as ResolutionSetting
            }
            else -> {
                p1 as ClipAudioSetting
            }
        }
    }
}
