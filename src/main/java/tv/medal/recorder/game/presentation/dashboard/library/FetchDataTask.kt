/*
 * Loads clips for each refresh request, starting with an empty query. A newer request cancels the
 * previous load. Any failure is reported as an error event, and after that no further requests are
 * collected.
 */
package tv.medal.recorder.game.presentation.dashboard.library

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun fetchData(viewModel: LibraryViewModel) {
    viewModel.refreshRequests
        .onStart(emitEmptyQuery)
        .transformLatest(LibraryViewModelFetchDataFlatMapLatest(viewModel))
        .catch { error ->
            reportError(viewModel, error)
        }
        .collectLatest { clipsData ->
            reviewPromptCollector(viewModel, clipsData)
        }
}
