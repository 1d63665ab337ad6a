package app.overlay

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import logging.AppLogger
import tv.medal.recorder.game.R
import tv.medal.recorder.game.utils.exceptions.ConcatenatorSaveException
import tv.medal.recorder.game.utils.service.overlay.OverlayService
import utils.showToast

/**
 * A clip save that failed: the saving animation is taken away, the medal shows again, the next tap
 * may save again, and the user is told. This is kind 0 of the merged lambda
 * OverlayErrorOrCallbackLambda, whose other kind is a Compose vector branch that stays with it.
 */
class ClipSaveErrorCallback(
    private val service: OverlayService,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val error = value as Throwable?
        AppLogger.e(error)
        service.exporting = false
        Handler(Looper.getMainLooper()).post {
            val imageView = service.viewHolder?.imageView
            imageView?.visibility = View.INVISIBLE
            imageView?.rootView?.findViewById<ImageButton>(R.id.overlayMedal)?.visibility = View.VISIBLE
            // Concatenator save failures get the recorder-specific message.
            if (error is ConcatenatorSaveException) {
                service.showToast(R.string.global_recorder_error)
            } else {
                service.showToast(R.string.global_error)
            }
        }
    }
}
