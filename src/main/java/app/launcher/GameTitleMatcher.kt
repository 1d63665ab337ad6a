/*
 * Decides whether a game row passes the search query by checking its stored title and its
 * installed app label, both case-insensitively. A blank query lets every game through.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import tv.medal.recorder.game.models.data.db.game.GameWithCategory

internal class GameTitleMatcher(
    private val scope: CoroutineScope,
    private val query: String,
    private val repository: GameRepository,
) : suspend (GameWithCategory) -> Boolean {

    override suspend fun invoke(gameWithCategory: GameWithCategory): Boolean {
        val gameData = gameWithCategory.game
        val pm = repository.packageManager

        val appInfo = runCatching {
            pm.getApplicationInfo(gameData.packageId, 0)
        }.getOrNull()

        // A package that is not installed, or a lookup that fails, gives an empty label, so then
        // only the stored title can match.
        val gameTitle =
            appInfo?.let { runCatching { pm.getApplicationLabel(it) }.getOrNull() } ?: ""

        return if (query.isNotBlank()) {
            gameData.title.contains(query, true) || gameTitle.contains(query, true)
        } else {
            true
        }
    }
}
