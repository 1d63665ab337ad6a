/*
 * Starts the overlay service one second after the flow begins, and does nothing if the scope was
 * cancelled during that wait. On API 34 and above, when the foreground flag is unset and the
 * overlay service is not running, it also asks for screen-capture consent through the activity's
 * result launcher.
 */
package app.dashboard

import android.content.Context
import android.media.projection.MediaProjectionManager
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import tv.medal.recorder.game.MedalApplication
import tv.medal.recorder.game.presentation.DashboardActivity
import tv.medal.recorder.game.utils.service.overlay.OverlayService
import kotlin.time.Duration.Companion.seconds

class ScreenCapturePermissionFlow(
    private val activity: DashboardActivity,
) {
    suspend fun run(coroutineScope: CoroutineScope) {

        kotlinx.coroutines.delay(1.seconds)
        if (coroutineScope.isActive) {
            val app = (activity.application as MedalApplication)

            if (Build.VERSION.SDK_INT >= 34) {
                // Every branch starts the overlay service; only the consent request differs.
                if (!app.foregroundChanged.get() && !OverlayService.serviceRunning) {
                    app.startOverlayService()
                    val projectionManager =  activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                    activity.screenCaptureResultLauncher.launch(projectionManager.createScreenCaptureIntent())
                } else {
                    app.startOverlayService()
                }
            } else {
                app.startOverlayService()
            }
        }

    }
}
