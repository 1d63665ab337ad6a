/*
 * Runs one audio indicator refresh per mic event on the main dispatcher, since the updater changes
 * Android views; a fresh updater is built for each call.
 */
package app.overlay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.medal.recorder.game.utils.service.overlay.OverlayService

internal class AudioStateCollector(
    private val service: OverlayService,
) {
    suspend fun collect(micId: Int) {
        withContext(Dispatchers.Main) {
            AudioIndicatorUpdater(
                micId = micId,
                service = service,
            ).update()
        }
    }
}
