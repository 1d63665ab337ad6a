/*
 * Values from remote configuration: an analytics toggle, an analytics target and a promotion
 * image.
 */
package tv.medal.recorder.game.models

data class RemoteConfig(
    val enableMixpanel: Boolean,
    val amplitudeTarget: String,
    val androidDiscordNitroPromotionImage: String
)
