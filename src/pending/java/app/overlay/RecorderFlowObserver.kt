package app.overlay

import androidx.datastore.core.i0_2
import com.google.firebase.sessions.y
import kotlinx.coroutines.flow.G0_2
import kotlinx.coroutines.flow.G_2
import kotlinx.coroutines.flow.I_2
import kotlinx.coroutines.flow.M_2
import kotlinx.coroutines.flow.collectLatest
import tv.medal.recorder.game.presentation.auth.main.AuthErrorHandler
import tv.medal.recorder.game.utils.service.overlay.OverlayService

internal class RecorderFlowObserver(
    private val service: OverlayService,
    private val serviceCopy: OverlayService,
) {
    /**
     * Suspends for as long as the combined recorder flow keeps emitting.
     */
    suspend fun observe() {
        val repository = service.recorderStateRepository
        val combined = G0_2(
            repository.availabilityFlow,
            repository.captureStateFlow,
            y(2, null),
        )
        val distinctState = I_2(LockOverlayLambda(service, null), combined)
        val catchError = M_2(distinctState, i0_2(12, null))
        val collected = G_2(catchError, AuthErrorHandler(3, service, null))
        // collectLatest cancels an update that is still running when a newer pair arrives, so only
        // the latest state is applied in full.
        collected.collectLatest { CaptureStateCollector(service, serviceCopy).collect(it) }
    }
}
