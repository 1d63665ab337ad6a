/*
 * Hides the overlay medal button while the exporting animation runs. When the animation ends, a
 * follow-up is posted to the image view only while both service.exporting and the shared
 * BooleanRef are true.
 */
package app.overlay

import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import kotlin.jvm.internal.Ref.BooleanRef
import tv.medal.recorder.game.R
import tv.medal.recorder.game.utils.service.overlay.OverlayService

class RecordingAnimationCallback(
    private val imageView: ImageView,
    private val service: OverlayService,
    private val exporting: BooleanRef
): Animatable2.AnimationCallback() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onAnimationStart(drawable: Drawable) {
        // INVISIBLE keeps the button's layout space, and OverlayErrorOrCallbackLambda sets it back
        // to VISIBLE after a save error.
        imageView.rootView.findViewById<ImageButton>(R.id.overlayMedal)?.visibility = View.INVISIBLE
    }

    override fun onAnimationEnd(drawable: Drawable?) {
        // Only posts the follow-up while the export is still running
        if (service.exporting) {
            if (exporting.element) imageView.post(com.google.android.material.checkbox.a_2(drawable, 26))
        }
    }
}
