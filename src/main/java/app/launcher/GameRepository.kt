package app.launcher

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.paging.PagingData
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import tv.medal.recorder.game.models.presentation.launcher.LauncherFilter
import tv.medal.recorder.game.models.presentation.launcher.LauncherGameItem

/**
 * The launcher's games: the supported games (from the database) seen against the apps on the
 * device.
 */
class GameRepository(context: Context, val supportedGames: SupportedGamesSyncable) {
    val packageManager: PackageManager = context.packageManager

    /** The packages on the device, read again on every use so installs and removals show. */
    val installedApps: List<PackageInfo>
        get() = packageManager.getInstalledPackages(0)

    /** The launcher grid's pages for a filter and a search text. */
    suspend fun launcherSearchFlow(filter: LauncherFilter, query: String): Flow<PagingData<LauncherGameItem>> =
        coroutineScope { LauncherSearchFlow(filter, this@GameRepository, query).invoke(this) }
}
