package app.overlay

import androidx.datastore.core.i0_2
import kotlinx.coroutines.flow.M_2
import kotlinx.coroutines.flow.N0_2
import kotlinx.coroutines.flow.collectLatest
import tv.medal.recorder.game.utils.service.overlay.OverlayService

internal class RecorderStateObserver(
    private val service: OverlayService,
) {
    suspend fun observe() {
        // Each event value is passed to the audio refresh as its mic id.
        val catchError = M_2(
            N0_2(service.recorderStateRepository.eventFlow),
            i0_2(13, null),
        )
        // A newer event cancels an audio refresh that is still in progress.
        catchError.collectLatest {
            AudioStateCollector(service = service).collect(it)
        }
    }
}
