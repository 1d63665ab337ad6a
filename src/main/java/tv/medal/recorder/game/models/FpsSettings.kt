/*
 * Frame-rate choices keyed by their fps number; fromInt returns FPS_30 for unlisted rates such as
 * 50.
 */
package tv.medal.recorder.game.models

enum class FpsSettings(val value: Int) {
    FPS_24(24),
    FPS_25(25),
    FPS_30(30),
    FPS_60(60);

    companion object {
        val DEFAULT = FPS_30

        fun fromInt(value: Int) = map[value] ?: DEFAULT

        private val map = FpsSettings.values().associateBy(FpsSettings::value)
    }
}
