/*
 * Dispatches on moduleFlag. Flag 0 handles a failed clip save for an OverlayService, and any other
 * value passes a C_2 value to a c_2 receiver through g and then the optional i. Both branches cast
 * receiver and value, so a mismatched pair throws ClassCastException.
 */
package app.overlay

import android.view.View
import android.widget.ImageButton
import logging.AppLogger
import tv.medal.recorder.game.R
import tv.medal.recorder.game.utils.exceptions.ConcatenatorSaveException
import tv.medal.recorder.game.utils.service.overlay.OverlayService
import util.showToast

class OverlayErrorOrCallbackLambda(
    private val receiver: Any,
    private val moduleFlag: Int,
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (moduleFlag) {
            0 -> {
                val error = value as Throwable
                AppLogger.e(error)
                val service = receiver as OverlayService
                // Undoes the export display: the exporting icon is hidden and the overlayMedal
                // button, hidden by RecordingAnimationCallback when the animation started, is
                // shown again.
                service.viewHolder?.imageView?.visibility = View.INVISIBLE
                service.viewHolder
                    ?.imageView
                    ?.rootView
                    ?.findViewById<ImageButton>(R.id.overlayMedal)?.visibility = View.VISIBLE
                service.medalApplication.skipNextForegroundChange = false
                // ConcatenatorSaveException gets the recorder-specific message, and every other
                // error gets the generic one.
                if (error is ConcatenatorSaveException) {
                    service.showToast(R.string.global_recorder_error)
                } else {
                    service.showToast(R.string.global_error)
                }
            }
            else -> {
                val properties = value as androidx.compose.ui.graphics.vector.C_2
                val invalidate = receiver as androidx.compose.ui.graphics.vector.c_2
                invalidate.g(properties)
                invalidate.i?.invoke(properties)
            }
        }
    }
}
