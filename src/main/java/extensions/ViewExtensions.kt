@file:JvmName("ViewExtensions")

package extensions

import android.view.View
import android.view.animation.Interpolator

/** Makes the view visible and fades it in from transparent over [duration] ms. */
fun View.showAnimated(duration: Long, interpolator: Interpolator) {
    animate().cancel()
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration).setInterpolator(interpolator).start()
}
