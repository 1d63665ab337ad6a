package tv.medal.recorder.game.presentation.dashboard.settings.video

import androidx.datastore.core.i0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.M_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class LoadSettingsCollector(val viewModel: SettingsVideoViewModel, val enabled: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the repository flow runs on the IO dispatcher, while collecting stays in the
        // caller's context.
        val stickerAdded = viewModel.widgetRepository.isLiteStickerAdded().flowOn(Dispatchers.IO)
        M_2(stickerAdded, i0_2(6, null)).collectLatest(HdrToggleCollector(viewModel, enabled))
    }
}
