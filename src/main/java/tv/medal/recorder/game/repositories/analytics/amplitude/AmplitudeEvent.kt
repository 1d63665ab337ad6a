/*
 * A Serializable pair of an event name and its property map.
 */
package tv.medal.recorder.game.repositories.analytics.amplitude

import java.io.Serializable

data class AmplitudeEvent(val event: String, val map: Map<String, Any>) : Serializable
