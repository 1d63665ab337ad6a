/*
 * Immutable record pairing an id and package name with the integer displayBubble.
 */
package tv.medal.recorder.game.models.data.db.game

data class BlockedGame(
    val id: String,
    val packageName: String,
    val displayBubble: Int
)
