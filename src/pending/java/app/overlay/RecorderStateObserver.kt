package app.overlay

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import logging.AppLogger
import tv.medal.recorder.game.utils.service.overlay.OverlayService

internal class RecorderStateObserver(
    private val service: OverlayService,
) {
    suspend fun observe() {
        // Each event value is passed to the audio refresh as its mic id.
        val catchError = service.recorderStateRepository.eventFlow.catch { AppLogger.logError(it) }
        // A newer event cancels an audio refresh that is still in progress.
        catchError.collectLatest {
            AudioStateCollector(service = service).collect(it as Int)
        }
    }
}
