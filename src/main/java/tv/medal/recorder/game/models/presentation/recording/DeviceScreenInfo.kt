/*
 * Holds a screen's width, height and density as plain integers.
 */
package tv.medal.recorder.game.models.presentation.recording

data class DeviceScreenInfo(
    val width: Int,
    val height: Int,
    val density: Int
)
