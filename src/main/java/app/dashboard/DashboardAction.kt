/*
 * Implements a no-argument callback whose behavior is fixed by mode: mode 0 returns the activity's
 * connectivity manager, and other modes act on the dashboard activity and return Unit.
 */
package app.dashboard

import android.content.Context
import android.net.ConnectivityManager
import tv.medal.recorder.game.data.analytics.GlobalAnalytics
import tv.medal.recorder.game.presentation.DashboardActivity

class DashboardAction(
    private val mode: Int,
    private val dashboardActivity: DashboardActivity,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> dashboardActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            else -> invokeAction()
        }
    }

    // Mode 1 records the tap and completes the downloaded update; any other mode dismisses with code 3.
    fun invokeAction() {
        // Through invoke, mode 0 never reaches here, so it lands in the dismiss branch only when
        // invokeAction is called directly.
        when (mode) {
            1 -> {

                dashboardActivity.analyticsTracker.track(GlobalAnalytics.Event.flexibleUpdateStarted())
                dashboardActivity.inAppUpdateRepository.completeUpdate()

            }
            else -> dashboardActivity.connectionLostSnackbar?.dismiss()
        }
    }
}
