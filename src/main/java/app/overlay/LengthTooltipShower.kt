/*
 * Shows the given text as a short toast, then a long toast with the clip length in whole minutes
 * or, below a minute, in seconds.
 */
package app.overlay

import kotlinx.coroutines.delay
import tv.medal.recorder.game.R
import tv.medal.recorder.game.utils.service.overlay.OverlayService

internal class LengthTooltipShower(
    private val service: OverlayService,
    private val text: String,
    private val seconds: Int,
) {
    suspend fun show() {
        service.showToast(durationMs = 6000L, text = text, lengthLong = false)
        delay(7000L)

        // For 90 seconds this gives 1 and the minute string; for 45 it gives 0 and the seconds
        // string with 45.
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        val (_, sec2) = minutes to remainingSeconds

        val labelText = if (minutes > 0) {
            service.resources.getString(R.string.recorder_tooltip_length_min, minutes)
        } else {
            service.resources.getString(R.string.recorder_tooltip_length_sec, sec2)
        }

        service.showToast(durationMs = 6000L, text = labelText, lengthLong = true)
    }
}
