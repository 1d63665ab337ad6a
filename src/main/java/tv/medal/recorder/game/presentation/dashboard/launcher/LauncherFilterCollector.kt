/*
 * Turns one (query, filter) pair into the launcher's paged result list and writes it into the view
 * model's UI state, together with the current widget flag and a cleared progress state. The
 * repository call runs on the IO dispatcher. Any failure other than cancellation is only logged,
 * and the state still gets written.
 */
package tv.medal.recorder.game.presentation.dashboard.launcher

import androidx.paging.PagingData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import logging.AppLogger
import tv.medal.recorder.game.models.presentation.launcher.LauncherFilter
import tv.medal.recorder.game.models.presentation.launcher.LauncherGameItem

class LauncherFilterCollector(
    private val scope: CoroutineScope,
    private val viewModel: LauncherViewModel
) {
    suspend operator fun invoke(filterData: Pair<String, LauncherFilter>) {
        val (query, filter) = filterData
        var searchFlow: Flow<PagingData<LauncherGameItem>>? = null
        
        try {
            searchFlow = withContext(Dispatchers.IO) {
                viewModel.gamesRepository.launcherSearchFlow(filter, query)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AppLogger.d(e)
        }
        
        // A failed search falls back to an empty page
        viewModel.uiState.value = (viewModel.uiState.value as LauncherUiState).copy(
            isClippingWidgetChecked = viewModel.widgetRepository.isAdded(),
            isProgress = false,
            data = searchFlow ?: flowOf(PagingData.empty()),
            searchText = query
        )
    }
}
