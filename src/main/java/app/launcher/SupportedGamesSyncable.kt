/*
 * Keeps local tables of supported and blocked games in step with the remote games repository and
 * with each package's store status from the install checker. sync() takes one of two paths,
 * depending on whether the cache already holds any in-store games. Both paths fetch the remote
 * lists, check installed apps that are supported, then check every supported package. The query
 * helpers read the same DAOs. The installed-app list is read once per instance and shared by every
 * later sync.
 */
package app.launcher

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import H9.P_2
import app.db.game.BlockedGamesDao
import app.db.game.SupportedGameDao
import app.install.PackageInstallChecker
import logging.AppLogger
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import repository.LauncherRepository
import tv.medal.recorder.game.models.data.db.game.GameWithCategory
import tv.medal.recorder.game.models.presentation.launcher.LauncherFilter
import kotlinx.coroutines.withContext
import tv.medal.recorder.game.models.data.db.game.SupportedGameDbModel
import tv.medal.recorder.game.models.data.sync.Syncable

class SupportedGamesSyncable(
    context: Context,
    val remoteGames: GamesRepository,
    val supportedGamesDao: SupportedGameDao,
    val blockedGamesDao: BlockedGamesDao,
    val packageChecker: PackageInstallChecker,
) : Syncable {

    internal val packageManager: PackageManager = context.packageManager

    /**
     * Lazy, so the package list is read on first use and then reused unchanged by later syncs on
     * this instance.
     */
    private val installedApps: List<PackageInfo> by lazy {
        packageManager.getInstalledPackages(0)
    }

    suspend fun fetchSupportedGames(): List<SupportedGameDbModel> {
        // Any exception from the DAO or remote call is logged below and turns into an empty list,
        // so callers get no failure signal.
        val result = runCatching {
            val cached = supportedGamesDao.getSupportedGamesIsInStore()
            cached.ifEmpty { remoteGames.fetchSupportedGames("") }
        }
        result.exceptionOrNull()?.let { AppLogger.instance.logError(it) }
        return result.getOrNull().orEmpty()
    }

    suspend fun isGameBlocked(packageId: String): Boolean =
        blockedGamesDao.getBlockedGame(packageId) != null

    suspend fun isGameSupported(packageId: String): Boolean {
        // Packages with this prefix count as unsupported without a DAO lookup.
        if (packageId.startsWith("com.google")) return false
        return supportedGamesDao.getSupportedGamesByPackage(packageId) != null
    }

    fun isAvailableInStore(packageName: String): Boolean {
        if (packageName.startsWith("com.google")) return false
        return packageChecker.checkPackage(packageName).isAvailableInStore
    }

    /** The launcher's pages of supported games for a filter and a search text. */
    fun getGamesPagingFlow(filter: LauncherFilter, query: String): Flow<PagingData<GameWithCategory>> =
        LauncherRepository(supportedGamesDao).getGamesPagingFlow(filter, query)

    override suspend fun sync() {
        withContext(P_2.c) {
            // A non-empty cached list selects the refresh path; an empty one selects the
            // first-fill path.
            val supportedGamesOld = supportedGamesDao.getSupportedGamesIsInStore()
            if (supportedGamesOld.isNotEmpty()) {
                val blockedGames = remoteGames.getBlockedGames()
                blockedGamesDao.upsert(blockedGames)
                val supportedGames = remoteGames.fetchSupportedGames("")
                val supportedPackagesMap = supportedGames.associateBy { it.packageId }
                // Only installed apps whose name is a remote package id are checked, so 40
                // installed apps with 3 supported give 3 checks.
                val packagesToCheck = installedApps.filter { it.packageName in supportedPackagesMap }.map { it.packageName }
                supportedGamesDao.updateIsInStore(packagesToCheck.map { packageChecker.checkPackage(it) })
                // Statuses are built in the same order and count as supportedGames, one for each
                // game.
                val packageStatuses = supportedGames.map { packageChecker.checkPackage(it.packageId) }
                supportedGamesDao.upsertWithStatuses(supportedGames, packageStatuses)
            } else {
                // The fetched games are stored before any store-status update is written.
                val supportedGames = remoteGames.fetchSupportedGames("")
                supportedGamesDao.upsert(supportedGames)
                val blockedGames = remoteGames.getBlockedGames()
                blockedGamesDao.upsert(blockedGames)
                val supportedGamesMap = supportedGames.associateBy { it.packageId }
                val storeStatuses = installedApps.filter { it.packageName in supportedGamesMap }.map { packageChecker.checkPackage(it.packageName) }
                supportedGamesDao.updateIsInStore(storeStatuses)
                val finalStatuses = supportedGames.map { packageChecker.checkPackage(it.packageId) }
                supportedGamesDao.updateIsInStore(finalStatuses)
                // Counts the games whose last check reports them available in the store.
                val inStoreCount = finalStatuses.count { it.isAvailableInStore }
                AppLogger.instance.log("Supported games size = ${supportedGames.size}, available in store size = $inStoreCount")
            }
        }
    }
}
