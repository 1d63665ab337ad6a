package app.overlay

import android.graphics.drawable.AnimatedVectorDrawable
import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref.BooleanRef
import logging.AppLogger
import tv.medal.recorder.game.R
import tv.medal.recorder.game.utils.service.overlay.OverlayService

/**
 * The end of a clip save started by a tap on the bubble: the "clip saved" tooltip (unless
 * KEY_CLIP_SAVED_POPUP is off) and the ic_clip_saved animation, after which the bubble shows its
 * medal again (OverlayAnimationCallback 0). This is the default branch of the merged lambda
 * androidx.compose.foundation.lazy.q_2, which the tap handler built with kind 13. The recorder may
 * call it from its own thread, so the views are changed on the bubble's thread.
 */
class ClipSavedCallback(
    private val exporting: BooleanRef,
    private val service: OverlayService,
    private val imageView: ImageView,
) : () -> Unit {
    override fun invoke() {
        AppLogger.d("Recorder video saved successfully")
        // The saving animation stops looping, and the next tap may save again.
        exporting.element = false
        service.exporting = false
        imageView.post {
            // The popup shows unless KEY_CLIP_SAVED_POPUP is false; the tooltip stays for 3000 ms.
            if (service.prefs.prefs.getBoolean("KEY_CLIP_SAVED_POPUP", true)) {
                val text = service.resources.getString(R.string.recorder_tooltip_clip_captured, service.prefs.clipLength)
                service.showTooltip(3000L, text, false)
            }
            (imageView.drawable as? AnimatedVectorDrawable)?.stop()
            imageView.setImageResource(R.drawable.ic_clip_saved)
            (imageView.drawable as? AnimatedVectorDrawable)?.registerAnimationCallback(
                OverlayAnimationCallback(service, 0)
            )
            imageView.visibility = View.VISIBLE
            (imageView.drawable as? AnimatedVectorDrawable)?.start()
        }
    }
}
