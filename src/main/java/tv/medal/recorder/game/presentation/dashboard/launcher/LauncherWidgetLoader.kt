/*
 * Keeps the launcher's widget flag in step with the widget repository. The repository's
 * added-state flow is obtained and run on IO, and each value is handed to LauncherFlagUpdater. An
 * error is logged and ends collection.
 */
package tv.medal.recorder.game.presentation.dashboard.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import logging.AppLogger

class LauncherWidgetLoader(
    private val viewModel: LauncherViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            viewModel.widgetRepository.isAddedFlow()
        }
            .flowOn(Dispatchers.IO)
            .catch { e -> AppLogger.d(e) }
            .collectLatest(LauncherFlagUpdater(viewModel)::invoke)
    }
}
