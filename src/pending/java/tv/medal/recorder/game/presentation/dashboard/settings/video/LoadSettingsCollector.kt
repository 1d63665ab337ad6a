package tv.medal.recorder.game.presentation.dashboard.settings.video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import tv.medal.recorder.game.repositories.widget.IsAddedFlowLambda

class LoadSettingsCollector(val viewModel: SettingsVideoViewModel, val enabled: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the repository flow runs on the IO dispatcher, while collecting stays in the
        // caller's context.
        val stickerAdded = IsAddedFlowLambda(viewModel.widgetRepository)().flowOn(Dispatchers.IO)
        stickerAdded.catch { }.collectLatest(HdrToggleCollector(viewModel, enabled))
    }
}
