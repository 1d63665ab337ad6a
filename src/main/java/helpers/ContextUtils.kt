package helpers

import app.db.game.BlockedGamesDao
import app.db.game.SupportedGameDao
import app.db.game.WorkDaoHolder
import app.launcher.PackageStatus
import tv.medal.recorder.game.models.data.db.category.Category
import tv.medal.recorder.game.models.data.db.game.BlockedGame
import tv.medal.recorder.game.models.data.db.game.SupportedGameDbModel

/**
 * The bodies of the DAOs' transactions, each run by its invoker (CategoryListInvoker,
 * CategoryIdsInvoker, TypedListInvoker) inside one database transaction.
 */
object ContextUtils {
    /** Replaces the stored supported games with games. */
    @JvmStatic
    suspend fun updateSupportedGames(dao: SupportedGameDao, games: List<SupportedGameDbModel>) {
        dao.deleteAll()
        dao.insertAll(games)
    }

    /** Writes each package's store status onto the supported games with that package id. */
    @JvmStatic
    suspend fun refreshSupportedGames(dao: SupportedGameDao, statuses: List<PackageStatus>) {
        for (status in statuses) {
            dao.updateStoreStatus(status.packageId, status.isAvailableInStore)
        }
    }

    /**
     * Replaces the stored supported games with games, each with the store status at the same
     * position of statuses (a game past the end of statuses keeps its own).
     */
    @JvmStatic
    suspend fun updateSupportedGameCategories(
        dao: SupportedGameDao,
        games: List<SupportedGameDbModel>,
        statuses: List<PackageStatus>,
    ) {
        dao.deleteAll()
        dao.insertAll(games.mapIndexed { index, game ->
            val status = statuses.getOrNull(index) ?: return@mapIndexed game
            game.copy(isGameInStore = status.isAvailableInStore)
        })
    }

    /** Replaces the stored blocked games with games. */
    @JvmStatic
    suspend fun updateBlockedGames(dao: BlockedGamesDao, games: List<BlockedGame>) {
        dao.deleteAll()
        dao.insertAll(games)
    }

    /** Replaces the stored categories with categories. */
    @JvmStatic
    suspend fun updateWorkItems(dao: WorkDaoHolder, categories: List<Category>) {
        dao.deleteAll()
        dao.insertAll(categories)
    }
}
