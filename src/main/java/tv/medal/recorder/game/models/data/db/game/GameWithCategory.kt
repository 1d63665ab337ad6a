/*
 * Pairs a supported game with its category, which may be null when there is none.
 */
package tv.medal.recorder.game.models.data.db.game

import tv.medal.recorder.game.models.data.db.category.Category

data class GameWithCategory(
    val game: SupportedGameDbModel,
    val category: Category?
)
