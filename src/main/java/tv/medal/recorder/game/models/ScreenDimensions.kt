/*
 * Fixed frame sizes whose width is the short side, each with a bitrate scale; 720p uses 1.0, and
 * 1080p uses 1.2.
 */
package tv.medal.recorder.game.models

sealed class ScreenDimensions(
    val width: Int,
    val height: Int,
    val bitrateMultiplier: Float
) {
    object Res360: ScreenDimensions(360, 640, 0.6f)
    object Res480: ScreenDimensions(480, 854, 0.8f)
    object Res720: ScreenDimensions(720, 1280, 1.0f)
    object Res1080: ScreenDimensions(1080, 1920, 1.2f)
}
