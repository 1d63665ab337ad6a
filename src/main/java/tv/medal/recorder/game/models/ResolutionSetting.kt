/*
 * Resolution choices keyed by their short-side pixel count, each tied to fixed frame dimensions
 * and a label string resource.
 */
package tv.medal.recorder.game.models

import androidx.annotation.StringRes
import tv.medal.recorder.game.R

enum class ResolutionSetting(
    val resolution: Int,
    val screenDimensions: ScreenDimensions,
    @StringRes val textResId: Int
) {
    RES_360(360, ScreenDimensions.Res360, R.string.settings_res_360p),
    RES_480(480, ScreenDimensions.Res480, R.string.settings_res_480p),
    RES_720(720, ScreenDimensions.Res720, R.string.settings_res_720p),
    RES_1080(1080, ScreenDimensions.Res1080, R.string.settings_res_1080p);

    companion object {
        private val map = values().associateBy(ResolutionSetting::resolution)
        /**
         * Unmatched values, such as 540, fall back to RES_1080, the largest option.
         */
        fun fromInt(value: Int) = map[value] ?: RES_1080
    }
}
