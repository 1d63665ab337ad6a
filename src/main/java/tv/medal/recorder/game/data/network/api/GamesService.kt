/*
 * Declares two suspend calls that return the supported-game network models and the BlockedGame
 * list, each taking an optional q value that defaults to null.
 */
package tv.medal.recorder.game.data.network.api

import fa.f_2
import fa.t_2
import tv.medal.recorder.game.models.data.db.game.BlockedGame
import tv.medal.recorder.game.models.network.game.SupportedGameNetworkModel

interface GamesService {

    @f_2("/games/android/supported")
    suspend fun getSupportedGames(
        @t_2("q") query: String? = null,
    ): List<SupportedGameNetworkModel>

    @f_2("/games/android/blocked")
    suspend fun getBlockedGames(
        @t_2("q") query: String? = null,
    ): List<BlockedGame>
}
