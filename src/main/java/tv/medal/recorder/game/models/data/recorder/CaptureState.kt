/*
 * Models capture progress. None hides the widget, Pending shows it, and InProgress lets callers
 * choose.
 */
package tv.medal.recorder.game.models.data.recorder

sealed class CaptureState(
    open val isWidgetVisible: Boolean = true
) {
    object None : CaptureState(isWidgetVisible = false)
    object Pending : CaptureState()
    data class InProgress(override val isWidgetVisible: Boolean = true) : CaptureState(isWidgetVisible)
}
