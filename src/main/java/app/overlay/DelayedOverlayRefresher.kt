/*
 * Waits five seconds and then removes the service's notification view from the window. Cancelling
 * the caller during the wait means the removal never runs.
 */
package app.overlay

import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import tv.medal.recorder.game.utils.service.overlay.OverlayService

internal class DelayedOverlayRefresher(
    private val service: OverlayService,
) {
    suspend fun refresh() {
        val duration = 5.toDuration(DurationUnit.SECONDS)
        delay(duration)
        service.removeFromWindow(service.notificationView)
    }
}
