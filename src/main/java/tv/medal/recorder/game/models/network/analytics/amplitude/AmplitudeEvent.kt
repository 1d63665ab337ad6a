/*
 * Pairs an event name with a map of non-null property values; both are fixed once the event is
 * constructed.
 */
package tv.medal.recorder.game.models.network.analytics.amplitude

data class AmplitudeEvent(
    val event: String,
    val map: Map<String, Any>
)
