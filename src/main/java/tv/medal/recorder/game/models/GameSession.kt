/*
 * Holds one play session's id, its category and its start and end times.
 */
package tv.medal.recorder.game.models

data class GameSession(
    val sessionId: String,
    val categoryId: String,
    val startTime: Long,
    val endTime: Long
)
