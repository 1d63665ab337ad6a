/*
 * Runs OverlayService under Robolectric, with the application's recorder state set to supported
 * and capturing. It checks the bubble window and foreground notification, dragging and the stored
 * bubble position, and a tap that asks a running recorder to save. It also checks a stuck loading
 * state that is reset and later restarts capture. Window views are read from the shadow window
 * manager, and waitFor idles the main looper between checks. The @After method destroys whatever
 * service a test built.
 */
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
import android.media.projection.IMediaProjection
import android.media.projection.MediaProjection
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.encoder.VideoEncoder
import app.overlay.OverlayAnimationState
import capture.CaptureListener
import com.medal.analytics.core.AnalyticsTracker
import org.junit.Assert.assertFalse
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import sink.SampleSink
import tv.medal.recorder.game.R
import tv.medal.recorder.game.repositories.counter.CounterPreferences
import tv.medal.recorder.game.repositories.recorder.RecorderContextRepository
import tv.medal.recorder.game.repositories.volume.AudioVolumeRepository
import tv.medal.recorder.game.utils.recorder.RecorderController

/** The bubble service as the recorder's state drives it, with a game that can be clipped in front. */
@RunWith(RobolectricTestRunner::class)
class OverlayServiceTest {
    private val app get() = RuntimeEnvironment.getApplication() as MedalApplication
    private lateinit var controller: ServiceController<OverlayService>

    /**
     * The state is set before create, so the service's first look at the repository already shows
     * a supported capture in progress.
     */
    private fun start(): OverlayService {
        app.recorderStateRepository.setSupported(true)
        app.recorderStateRepository.setCaptureState(CaptureState.InProgress(true))
        controller = Robolectric.buildService(OverlayService::class.java).create()
        return controller.get()
    }

    @After
    fun stop() {
        // isInitialized covers a test that fails before any service is built.
        if (this::controller.isInitialized) controller.destroy()
    }

    /**
     * The shadow keeps every view added through this window manager, so membership shows that the
     * bubble is on screen.
     */
    private fun windowViews(service: OverlayService): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE) as WindowManager).views

    /**
     * Polls up to 100 times, 20 ms apart, then idles once more and fails with a message if the
     * condition still does not hold.
     */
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
        // The shadow shows startForeground used the service's notification id; the notification
        // manager check then shows that notification is actually posted.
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
        // The drag moves from (300, 400) to (340, 390), that is +40 in x and -10 in y, which are
        // the window offsets and stored values checked below.
        medal.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300f, 400f, 0))
        medal.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 340f, 390f, 0))
        medal.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 340f, 390f, 0))
        // Lets work posted by the touch handling run before the layout params and preferences are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val params = root.layoutParams as WindowManager.LayoutParams
        assertEquals(40, params.x)
        assertEquals(-10, params.y)
        // The dropped position is stored under KEY_FLOATING_X and KEY_FLOATING_Y in the app's
        // plain preferences file.
        val prefs = app.getSharedPreferences("tv.medal.app_preferences", Context.MODE_PRIVATE)
        assertEquals(40, prefs.getInt("KEY_FLOATING_X", 0))
        assertEquals(-10, prefs.getInt("KEY_FLOATING_Y", 0))
    }

    /** A recorder source that holds five seconds of media (what the engine buffers while recording). */
    private class FiveSecondSource : CaptureListener() {
        override fun getTrackCount() = 0
        override fun getMuxer(): SampleSink = object : SampleSink {
            override fun flush() {}
            override fun bufferedSize() = 5
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun runningRecorder(): RecorderController {
        // Every call on this binder interface returns null, so the MediaProjection below has no
        // system service behind it.
        val projectionService = java.lang.reflect.Proxy.newProxyInstance(
            IMediaProjection::class.java.classLoader, arrayOf(IMediaProjection::class.java)
        ) { _, _, _ -> null } as IMediaProjection
        // MediaProjection's constructor is reached through ReflectionHelpers with exactly a
        // Context and the proxy.
        val projection = ReflectionHelpers.callConstructor(
            MediaProjection::class.java,
            ClassParameter.from(Context::class.java, app),
            ClassParameter.from(IMediaProjection::class.java, projectionService),
        )
        val c = app.appComponent()
        val store = c.dataStoreProvider.get() as DataStore<Preferences>
        // The recorder is wired from the app's own component and given
        // app.recorderStateRepository, so the overlay and the recorder share one state.
        val recorder = RecorderController(
            app, "com.arena", projection, c.createRecorderSettings(),
            c.recorderContextRepositoryProvider.get() as RecorderContextRepository, c.createTokenStore(),
            c.createGamesRepository(), app.recorderStateRepository, c.analyticsCoreProvider.get() as AnalyticsTracker,
            c.createUserRecordSettings(), CounterPreferences(store), AudioVolumeRepository(store),
        )
        // Added after the controller's own sources; the tap test reads a VideoEncoder from this
        // same list.
        recorder.ramRecorder.audioSources.add(FiveSecondSource())
        // Set on the application before the service starts, so the bubble's tap has a running
        // recorder to reach.
        app.recorderService.set(recorder)
        return recorder
    }

    @Test
    fun aTapAsksTheRecorderToSaveAClip() {
        val recorder = runningRecorder()
        // Taken before the tap, so its muxer's trim flag can be watched once the save request
        // arrives.
        val video = recorder.ramRecorder.audioSources.filterIsInstance<VideoEncoder>().first()
        val service = start()
        val views = service.overlayViews!!
        waitFor { views.root in windowViews(service) }
        views.overlayMedal.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300f, 400f, 0))
        // DOWN and UP at the same point 50 ms apart make a tap rather than a drag.
        views.overlayMedal.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 300f, 400f, 0))
        // The single tap is confirmed once the double-tap timeout has passed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The exporting flag and the ic_exporting drawable show that the bubble switched to its
        // saving look once the tap was confirmed.
        assertTrue(service.exporting)
        assertEquals(View.VISIBLE, views.imageView.visibility)
        assertEquals(R.drawable.ic_exporting, shadowOf(views.imageView.drawable).createdFromResId)
        // The RAM recorder took the save request: it stops trimming its video buffer while the clip
        // is written (the engine makes the clip; see the recording engine's tests).
        waitFor { !video.muxer.trimEnabled.get() }
    }

    @Test
    fun aBubbleStuckLoadingIsResetAndTheCaptureResumes() {
        app.recorderStateRepository.setSupported(true)
        app.recorderStateRepository.setCaptureState(CaptureState.Pending)
        controller = Robolectric.buildService(OverlayService::class.java).create()
        val service = controller.get()
        // With capture Pending the bubble shows LOADING; the wait confirms this before any timers
        // are advanced.
        waitFor { service.widgetState == OverlayAnimationState.LOADING }
        // The first timeout only resets the bubble; once loading has lasted past the stuck limit (its
        // start moved back, as the check reads the wall clock), the next one also restarts the capture.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        // After the first 6 s only the bubble was reset, so the capture is still Pending.
        assertEquals(CaptureState.Pending, app.recorderStateRepository.captureStateFlow.value)
        service.loadingStartedAt -= 11_000L
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
        waitFor { service.widgetState == OverlayAnimationState.FINISHED }
        // The restarted capture is seen through the same repository the service watches, now
        // InProgress(true).
        assertEquals(CaptureState.InProgress(true), app.recorderStateRepository.captureStateFlow.value)
    }
}
