package tv.medal.recorder.game.utils.service.overlay

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.WindowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import tv.medal.recorder.game.MedalApplication
import tv.medal.recorder.game.models.data.recorder.CaptureState

/**
 * The recording notification's Hide, Show and Exit actions, through their receivers, as the bubble
 * service sees them.
 */
@RunWith(RobolectricTestRunner::class)
class RecordingNotificationActionsTest {
    private val app get() = RuntimeEnvironment.getApplication() as MedalApplication

    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("condition not met in time", condition())
    }

    private fun notification(): Notification =
        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .activeNotifications.first { it.id == OverlayService.NOTIFICATION_ID }.notification

    private fun press(label: String) {
        notification().actions.first { it.title == label }.actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun hideShowAndExitActions() {
        app.recorderStateRepository.setSupported(true)
        app.recorderStateRepository.setCaptureState(CaptureState.InProgress(true))
        val controller = Robolectric.buildService(OverlayService::class.java).create()
        val service = controller.get()
        val windowViews = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        val bubble = service.overlayViews!!.root
        waitFor { bubble in windowViews.views }

        press("Hide")
        waitFor { bubble !in windowViews.views }
        assertEquals(CaptureState.InProgress(false), app.recorderStateRepository.captureStateFlow.value)

        press("Hide")
        waitFor { bubble in windowViews.views }

        press("Exit")
        val stop = shadowOf(app).nextStartedService
        assertEquals(OverlayService.ACTION_STOP_SERVICE, stop.action)
        // After Exit the notification stays off, and the bubble does not come back at boot.
        assertFalse(app.recorderNotificationManager.settings.preferences.getBoolean("recorder_notification_visibility_key", true))
        controller.withIntent(stop).startCommand(0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
        controller.destroy()
        assertFalse(OverlayService.serviceRunning)
        assertTrue(bubble !in windowViews.views)
    }
}
