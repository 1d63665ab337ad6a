/*
 * Feeds the launcher's search from the view model's search text and filter. Each change of either
 * value yields a fresh (text, filter) pair for LauncherFilterCollector. collectLatest cancels a
 * search still running when a newer pair arrives, and an error goes to onError and ends
 * collection.
 */
package tv.medal.recorder.game.presentation.dashboard.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import tv.medal.recorder.game.models.presentation.launcher.LauncherFilter

class LauncherDataCollector(
    private val viewModel: LauncherViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val launcherDataFlow = combine(
            viewModel.searchText,
            viewModel.filter,
        ) { first, second -> first as String to second as LauncherFilter }

        val collector =
            launcherDataFlow
                .flowOn(Dispatchers.Default)
                .catch { e -> viewModel.onError(e) }

        val filterCollector = LauncherFilterCollector(scope, viewModel)
        collector.collectLatest(filterCollector::invoke)
    }
}
