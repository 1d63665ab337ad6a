/*
 * Builds the transformation chain for each page. Query matching runs on the raw rows, then mapping
 * produces items. The installed filter runs last because it reads the isInstalled value that the
 * mapper sets.
 */
package app.launcher

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import kotlinx.coroutines.CoroutineScope
import tv.medal.recorder.game.models.data.db.game.GameWithCategory
import tv.medal.recorder.game.models.presentation.launcher.LauncherFilter
import tv.medal.recorder.game.models.presentation.launcher.LauncherGameItem

/**
 * Filters the games by the query, maps them to launcher items with their installed state
 * and applies the launcher filter.
 */
internal class LauncherGamesCollector(
    private val repository: GameRepository,
    private val scope: CoroutineScope,
    private val query: String,
    private val filter: LauncherFilter,
) : suspend (PagingData<GameWithCategory>) -> PagingData<LauncherGameItem> {

    override suspend fun invoke(pagingData: PagingData<GameWithCategory>): PagingData<LauncherGameItem> {
        // The lookup of installed apps is built once per PagingData and shared by every mapped
        // item. When two apps have the same package name, the last one is kept.
        val installedPackages = repository.installedApps.associateBy { it.packageName }
        return pagingData
            .filter(GameTitleMatcher(scope, query, repository))
            .map(LauncherGameItemMapper(scope, installedPackages, repository))
            .filter(InstalledFilterPredicate(filter))
    }
}
