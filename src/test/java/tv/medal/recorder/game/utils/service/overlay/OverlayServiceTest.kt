package tv.medal.recorder.game.utils.service.overlay

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import tv.medal.recorder.game.MedalApplication
import tv.medal.recorder.game.models.data.recorder.CaptureState

/** The bubble service as the recorder's state drives it, with a game that can be clipped in front. */
@RunWith(RobolectricTestRunner::class)
class OverlayServiceTest {
    private val app get() = RuntimeEnvironment.getApplication() as MedalApplication
    private lateinit var controller: ServiceController<OverlayService>

    private fun start(): OverlayService {
        app.recorderStateRepository.setSupported(true)
        app.recorderStateRepository.setCaptureState(CaptureState.InProgress(true))
        controller = Robolectric.buildService(OverlayService::class.java).create()
        return controller.get()
    }

    @After
    fun stop() {
        if (this::controller.isInitialized) controller.destroy()
    }

    private fun windowViews(service: OverlayService): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE) as WindowManager).views

    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("condition not met in time", condition())
    }

    @Test
    fun startingShowsTheBubbleWindowAndTheForegroundNotification() {
        val service = start()
        waitFor { service.overlayViews!!.root in windowViews(service) }
        val params = service.overlayViews!!.root.layoutParams as WindowManager.LayoutParams
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type)
        assertEquals(OverlayService.NOTIFICATION_ID, shadowOf(service).lastForegroundNotificationId)
        val posted = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).activeNotifications
        assertNotNull(posted.firstOrNull { it.id == OverlayService.NOTIFICATION_ID })
        assertTrue(OverlayService.serviceRunning)
    }

    @Test
    fun aDragMovesTheBubbleAndStoresWhereItWasDropped() {
        val service = start()
        val root = service.overlayViews!!.root
        waitFor { root in windowViews(service) }
        val medal = service.overlayViews!!.overlayMedal
        medal.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300f, 400f, 0))
        medal.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 340f, 390f, 0))
        medal.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 340f, 390f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        val params = root.layoutParams as WindowManager.LayoutParams
        assertEquals(40, params.x)
        assertEquals(-10, params.y)
        val prefs = app.getSharedPreferences("tv.medal.app_preferences", Context.MODE_PRIVATE)
        assertEquals(40, prefs.getInt("KEY_FLOATING_X", 0))
        assertEquals(-10, prefs.getInt("KEY_FLOATING_Y", 0))
    }
}
