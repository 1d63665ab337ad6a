/*
 * Runs the screen-capture flow each time the activity reaches STARTED and cancels it when the
 * activity stops. run suspends until the lifecycle is destroyed.
 */
package app.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import tv.medal.recorder.game.presentation.DashboardActivity

class WidgetPinFlow(
    private val activity: DashboardActivity,
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ScreenCapturePermissionFlow(activity).run(this)
        }
    }
}
