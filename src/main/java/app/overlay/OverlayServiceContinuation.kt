/*
 * Lets a caller run the service's blocked-game check as one suspend call and returns whatever it
 * yields.
 */
package app.overlay

import tv.medal.recorder.game.utils.service.overlay.OverlayService

/* Resumes OverlayService.checkBlockedGame with a null argument. */
internal class OverlayServiceContinuation(
    private val outerService: OverlayService,
) {
    suspend fun resume(): Any? {
        return outerService.checkBlockedGame(null)
    }
}
