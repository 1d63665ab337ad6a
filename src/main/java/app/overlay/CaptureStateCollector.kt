/*
 * Splits each availability and state pair from the recorder flow and hands it, with both service
 * references, to a new CaptureStateUpdater on the main dispatcher.
 */
package app.overlay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.medal.recorder.game.models.data.recorder.Availability
import tv.medal.recorder.game.models.data.recorder.CaptureState
import tv.medal.recorder.game.utils.service.overlay.OverlayService

internal class CaptureStateCollector(
    private val service: OverlayService,
    private val serviceCopy: OverlayService,
) {
    suspend fun collect(pair: Pair<Availability, CaptureState>) {
        val availability: Availability = pair.component1()
        val state: CaptureState = pair.component2()
        // Suspends until the update finishes, so the caller's collectLatest can cancel a slow
        // update when a newer pair arrives.
        withContext(Dispatchers.Main) {
            CaptureStateUpdater(
                service = service,
                availability = availability,
                state = state,
                serviceCopy = serviceCopy,
            ).update()
        }
    }
}
