package app.overlay

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import logging.AppLogger
import tv.medal.recorder.game.models.data.recorder.Availability
import tv.medal.recorder.game.models.data.recorder.CaptureState
import tv.medal.recorder.game.utils.service.overlay.OverlayService

internal class RecorderFlowObserver(
    private val service: OverlayService,
    private val serviceCopy: OverlayService,
) {
    /**
     * Suspends for as long as the combined recorder flow keeps emitting.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun observe() {
        val repository = service.recorderStateRepository
        val combined = combine(
            repository.availabilityFlow,
            repository.captureStateFlow,
        ) { availability, state -> (availability as Availability) to (state as CaptureState) }
        // Holds startLock while the flow runs (LockOverlayLambda).
        val distinctState = combined.onStart(
            LockOverlayLambda(service, null) as suspend FlowCollector<Pair<Availability, CaptureState>>.() -> Unit
        )
        val catchError = distinctState.catch { AppLogger.logError(it) }
        // A flow that ends other than by cancellation takes the overlay down and stops the service.
        val collected = catchError.onCompletion { cause ->
            if (cause !is CancellationException) service.stopOverlay()
        }
        // collectLatest cancels an update that is still running when a newer pair arrives, so only
        // the latest state is applied in full.
        collected.collectLatest { CaptureStateCollector(service, serviceCopy).collect(it) }
    }
}
