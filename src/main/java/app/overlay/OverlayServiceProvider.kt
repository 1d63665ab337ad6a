/*
 * Maps an integer selector to an overlay action or a system object. Selector 0 resets
 * OverlayService.initialized, hides both sub-menus and returns Unit. Selectors 1 to 3 return a
 * service or the application looked up from the OverlayService, and any other value returns the
 * WindowManager.
 */
package app.overlay

import android.content.Context
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import tv.medal.recorder.game.MedalApplication
import tv.medal.recorder.game.utils.service.overlay.OverlayService

class OverlayServiceProvider(
    private val service: OverlayService,
    private val metadata: Int,
) : () -> Any {
    override fun invoke(): Any {
        // 0 closes the sub-menu; the other values resolve services for the overlay
        return when (metadata) {
            0 -> {
                // Clearing the flag makes the next long press or tap in OverlayGestureListener
                // take its non-initialized branch again.
                OverlayService.initialized = false
                service.viewHolder?.subMenuPrimary?.visibility = View.GONE
                service.viewHolder?.subMenuSecondary?.visibility = View.GONE
                Unit
            }
            1 -> service.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            2 -> service.application as MedalApplication
            3 -> service.getSystemService(Context.POWER_SERVICE) as PowerManager
            else -> service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
    }
}
