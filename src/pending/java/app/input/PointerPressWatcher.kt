package app.input

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import ui.isReleaseEvent

/**
 * Waits for pointer events in the initial pass and forwards the negated
 * [isReleaseEvent] result of each one to [onChange].
 */
private suspend fun AwaitPointerEventScope.PointerPressWatcher(onChange: (Boolean) -> Unit) {
    // Loops until the coroutine is cancelled; the Initial pass sees each event before child
    // composables handle it.
    while(true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        val isDown = !isReleaseEvent(event)
        onChange(isDown)
    }
}
