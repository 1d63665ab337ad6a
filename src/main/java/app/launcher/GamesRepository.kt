/*
 * Fetches the supported and blocked game lists from the games service and converts supported-game
 * responses to database models.
 */
package app.launcher

import tv.medal.recorder.game.data.network.api.GamesService
import tv.medal.recorder.game.models.data.db.game.BlockedGame
import tv.medal.recorder.game.models.data.db.game.SupportedGameDbModel

/**
 * Repository for supported games operations.
 * Delegates to GamesService for network calls.
 */
class GamesRepository(
    private val service: GamesService,
) {
    suspend fun fetchSupportedGames(query: String): List<SupportedGameDbModel> {
        // An empty query is sent as null, while a whitespace-only query is passed on unchanged.
        val q = if (query.isEmpty()) null else query
        val response = service.getSupportedGames(q)
        val dbModels = response.map { it.toDbModel() }
        return dbModels
    }

    suspend fun getBlockedGames(): List<BlockedGame> = service.getBlockedGames()
}
