package tv.medal.recorder.game.utils.compose.component

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.constraintlayout.widget.ConstraintLayout
import views.OverlayViews
import tv.medal.recorder.game.utils.recorder.RecorderController
import tv.medal.recorder.game.utils.recorder.RecorderPreferenceSwitch
import tv.medal.recorder.game.utils.service.overlay.OverlayService

/**
 * kind picks the branch, and target and owner are cast to a different type in each, so callers
 * must pass the pair that kind expects or a ClassCastException is thrown.
 */
class ActionLambda(val kind: Int, val target: Any, val owner: Any) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                // UpdateStateLambda: check selection/composition
                val newState = target as TextFieldValue
                val holder = owner as MutableState<TextFieldValue>
                val current = holder.value
                // Only selection and composition are compared; when both match the holder keeps
                // its current value and is not written.
                if (newState.selection == current.selection && newState.composition == current.composition) {
                    return
                }
                holder.value = newState
            }

            1 -> {
                // SwitchToSegmentsLambda
                val recorder = target as RecorderController
                // The RAM recorder is disabled (muted: its sources stop taking input) before
                // SEGMENTS is selected, and owner runs last, after the switch.
                recorder.ramRecorder.setMuted(true)
                recorder.preferenceSwitch.cacheType = RecorderPreferenceSwitch.Type.SEGMENTS
                (owner as Function0<Unit>).invoke()
            }

            else -> {
                // MoveOverlayLambda
                val service = target as OverlayService
                // With no overlay position, the layout is left untouched.
                val point = service.getOverlayPosition() ?: return
                val views = owner as OverlayViews
                // An x of exactly 0 takes the left-side branch.
                if (point.x > 0) {
                    // Overlay on the right: pin the medal to the end and show the menus on its left
                    val medalView = views.overlayMedal
                    var params = medalView.layoutParams as ConstraintLayout.LayoutParams
                    // -1 clears a ConstraintLayout constraint and 0 ties it to the parent, so only
                    // one side of the medal stays pinned.
                    params.startToStart = -1
                    params.endToEnd = 0
                    // Reassigning layoutParams makes the view lay itself out again with the
                    // changed constraints.
                    views.overlayMedal.layoutParams = params
                    views.overlayMenusLeft.visibility = View.VISIBLE
                } else {
                    val medalView = views.overlayMedal
                    var params = medalView.layoutParams as ConstraintLayout.LayoutParams
                    params.startToStart = 0
                    params.endToEnd = -1
                    views.overlayMedal.layoutParams = params
                    views.overlayMenusRight.visibility = View.VISIBLE
                }
            }
        }
    }
}
