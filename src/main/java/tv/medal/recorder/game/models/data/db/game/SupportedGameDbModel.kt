/*
 * Record for a supported game. Only isGameInStore is mutable and it defaults to true; every other
 * field is fixed at construction.
 */
package tv.medal.recorder.game.models.data.db.game

data class SupportedGameDbModel(
    val id: String,
    val title: String,
    val packageId: String,
    val orientation: String,
    val category: String,
    var isGameInStore: Boolean = true
)
