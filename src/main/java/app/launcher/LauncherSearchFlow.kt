/*
 * Produces the launcher's paged game stream for one filter and query. INSTALLED builds a single
 * in-memory page from installed apps that the supported-games source reports as available in the
 * store or supported. Every other filter streams pages from that source through
 * LauncherGamesCollector, and mapLatest cancels an unfinished transform when a newer PagingData
 * arrives.
 */
package app.launcher

import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import tv.medal.recorder.game.models.presentation.launcher.LauncherFilter
import tv.medal.recorder.game.models.presentation.launcher.LauncherGameItem

internal class LauncherSearchFlow(
    private val filter: LauncherFilter,
    private val repository: GameRepository,
    private val query: String,
) {

    suspend operator fun invoke(
        scope: CoroutineScope,
    ): Flow<PagingData<LauncherGameItem>> =
        if (filter == LauncherFilter.INSTALLED) {
            // Build the list from the apps installed on the device
            val installedGames = mutableListOf<LauncherGameItem>()
            val supportedGames = repository.supportedGames
            val pm = repository.packageManager

            repository.installedApps.forEach { packageInfo ->

                if (supportedGames.isAvailableInStore(packageInfo.packageName) ||
                    supportedGames.isGameSupported(packageInfo.packageName)
                ) {
                    // Only the icon lookup is wrapped in runCatching, so a missing package here
                    // lets NameNotFoundException propagate out of invoke.
                    val applicationInfo = pm.getApplicationInfo(packageInfo.packageName, 0)
                    val titleCharSequence = pm.getApplicationLabel(applicationInfo)
                    val posterIconDrawable = runCatching {
                        pm.getApplicationIcon(applicationInfo)
                    }.getOrNull()

                    val gameTitle = titleCharSequence.toString()

                    // Filter by query if provided
                    if (query.isBlank() || titleCharSequence.contains(query, true)) {
                        installedGames.add(
                            LauncherGameItem(
                                id = packageInfo.packageName,
                                displayName = gameTitle,
                                packageId = packageInfo.packageName,
                                posterIconDrawable = posterIconDrawable,
                                isInstalled = true
                            )
                        )
                    }
                }
            }

            // Refresh and prepend are idle and have not reached the end. Append reports that the
            // end is reached only when no game matched.
            val loadStates = LoadStates(
                LoadState.NotLoading(false),
                LoadState.NotLoading(false),
                LoadState.NotLoading(installedGames.isEmpty())
            )
            val pagingData = PagingData.from(installedGames, loadStates)
            flowOf(pagingData)

        } else {
            // The same filter and query go both to the paging source and to the collector, which
            // filters each page again by query and installed state.
            repository.supportedGames.getGamesPagingFlow(filter, query).mapLatest(
                LauncherGamesCollector(
                    repository,
                    scope,
                    query,
                    filter
                )
            )
        }
}
