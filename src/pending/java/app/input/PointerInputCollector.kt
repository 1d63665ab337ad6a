package app.input

import androidx.compose.foundation.text.q0_2
import androidx.compose.ui.input.pointer.PointerInputScope
import com.bumptech.glide.c_2

/**
 * Runs a [PointerGestureHandler] on this pointer input scope, set up with
 * a [GestureTracker] for the scope's view configuration.
 */
private suspend fun PointerInputScope.PointerInputCollector(
    inputRouter: GameRecorder,
    interactionSource: q0_2
) {
    val platformContext = viewConfiguration
    // A new GestureTracker is built on each call, from the view configuration read just above.
    c_2.h(
        this,
        PointerGestureHandler(inputRouter, GestureTracker(platformContext), interactionSource, null)
    )
}
