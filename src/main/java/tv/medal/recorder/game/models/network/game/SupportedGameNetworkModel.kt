package tv.medal.recorder.game.models.network.game

import tv.medal.recorder.game.models.data.db.game.SupportedGameDbModel

data class SupportedGameNetworkModel(
    val id: String,
    val title: String,
    val packageId: String,
    val orientation: String,
    val category: String,
) {
    /**
     * Every converted game is stored as in the store (isGameInStore true), whatever its category.
     */
    fun toDbModel() = SupportedGameDbModel(
        id = id,
        title = title,
        packageId = packageId,
        orientation = orientation,
        category = category,
        isGameInStore = true,
    )
}
