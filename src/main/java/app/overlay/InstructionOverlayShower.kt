/*
 * Replaces the overlay's main view with an instruction card, inflated from one of two layouts
 * depending on atButton, shows it for durationMs and then clears it. The view is held in the
 * service's mainViewRef, so the old view is cleared and removed before the new one is stored.
 */
package app.overlay

import android.view.WindowManager
import android.widget.TextView
import kotlinx.coroutines.delay
import tv.medal.recorder.game.R
import tv.medal.recorder.game.utils.service.overlay.OverlayService

internal class InstructionOverlayShower(
    private val service: OverlayService,
    private val atButton: Boolean,
    private val text: String,
    private val durationMs: Long,
) {
    suspend fun show() {
        val overlay = service
        overlay.clearMainView()
        overlay.removeFromWindow(overlay.getMainView())

        val inflater = overlay.inflaterLazy.value
        val secondView = if (atButton) {
            inflater.inflate(R.layout.overlay_game_instruction_atbutton, null)
        } else {
            inflater.inflate(R.layout.overlay_game_instruction, null)
        }
        overlay.mainViewRef.set(secondView)

        val mainView = overlay.getMainView()
        if (mainView != null) {
            val instructionText = mainView.findViewById<TextView>(R.id.text_instruction)
            instructionText.text = text

            val windowManager = overlay.windowManagerLazy.value
            val display = windowManager.defaultDisplay
            val screenWidth = display.width
            val screenHeight = display.height

            mainView.measure(screenWidth, screenHeight)

            // The offsets are half the screen, negated: a 1080 by 2340 display gives x -540 and y
            // -1170.
            val paramsWidth = -2
            val paramsHeight = -2
            val xOffset = -(screenWidth / 2)
            val yOffset = -(screenHeight / 2)

            val layoutParams = WindowManager.LayoutParams(
                paramsWidth,
                paramsHeight,
                xOffset,
                yOffset,
                2038,
                8,
                -3,
            )

            overlay.addViewToWindow(overlay.getMainView(), layoutParams)

            // If the coroutine is cancelled during this delay, this call's clearMainView never
            // runs.
            delay(durationMs)

            overlay.clearMainView()
        }
    }
}
