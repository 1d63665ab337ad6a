/*
 * Holds a response body made of one required string field.
 */
package tv.medal.recorder.game.models.network.api.response.honeycomb

data class HoneycombResponse(
    val placeholder: String,
)
