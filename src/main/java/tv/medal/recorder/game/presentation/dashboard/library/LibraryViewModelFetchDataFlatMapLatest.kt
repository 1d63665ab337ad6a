/*
 * For one search text, forwards every clip result the repository observes for it into the
 * collector. emitAll suspends until that flow completes or the coroutine is cancelled.
 */
package tv.medal.recorder.game.presentation.dashboard.library

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import tv.medal.recorder.game.models.data.clips.LocalClipsData

class LibraryViewModelFetchDataFlatMapLatest(val viewModel: LibraryViewModel) :
    suspend (FlowCollector<LocalClipsData>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<LocalClipsData>, text: String) {
        collector.emitAll(viewModel.repository.observeClipsTaken(text))
    }
}
