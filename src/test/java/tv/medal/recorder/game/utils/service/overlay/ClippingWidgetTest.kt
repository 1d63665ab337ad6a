/*
 * Follows two ways into the recorder from outside the app. The first is a home-screen widget whose
 * button starts OverlayService with ACTION_START_RECORDING, which then opens RecordActivity. The
 * second is the launcher shortcut action, which makes ClippingAllActivity mark every app as
 * supported. Results are read from the application's recorder state repository and the widget
 * store. waitFor idles the main looper between polls, because several steps finish in posted or
 * background work.
 */
package tv.medal.recorder.game.utils.service.overlay

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.medal.recorder.game.MedalApplication
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.data.recorder.Availability
import tv.medal.recorder.game.presentation.recorder.ClippingAllActivity
import tv.medal.recorder.game.presentation.recorder.RecordActivity
import tv.medal.recorder.game.presentation.widget.ClippingWidgetProvider
import tv.medal.recorder.game.repositories.widget.IsAddedLambda

/** The home-screen widget's button and the launcher shortcut lead to the recorder. */
@RunWith(RobolectricTestRunner::class)
class ClippingWidgetTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MedalApplication

    /**
     * Polls up to 100 times, 20 ms apart (about 2 s), idling the main looper each time; it returns
     * the last result instead of failing, so callers assert on it.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }

    @Test
    fun theWidgetButtonAsksForTheRecorder() {
        val manager = AppWidgetManager.getInstance(app)
        val id = shadowOf(manager).createWidget(ClippingWidgetProvider::class.java, R.layout.app_widget_clipping)
        // ACTION_APPWIDGET_ENABLED is sent to the provider by hand; the widget store should then
        // report the widget as added.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(ComponentName(app, ClippingWidgetProvider::class.java)))
        val store = app.appComponent().createWidgetStore()
        assertTrue("widget recorded as added", waitFor { runBlocking { IsAddedLambda(store)() } })

        shadowOf(manager).getViewFor(id).findViewById<android.view.View>(R.id.floating_action_button).performClick()
        // The button's click starts OverlayService, and nextStartedService yields that intent.
        val start = shadowOf(app).nextStartedService
        assertEquals(OverlayService.ACTION_START_RECORDING, start.action)

        // The service is built from the very intent the button produced, so startCommand sees
        // ACTION_START_RECORDING.
        val controller = Robolectric.buildService(OverlayService::class.java, start).create()
        controller.startCommand(0, 1)
        assertTrue("consent screen opened", waitFor {
            shadowOf(app).peekNextStartedActivity()?.component?.className == RecordActivity::class.java.name
        })
        assertEquals(Availability.Supported, app.recorderStateRepository.availabilityFlow.value)
        controller.destroy()
    }

    @Test
    fun theShortcutMakesEveryAppClippable() {
        // setup runs create, start and resume with the shortcut action already in the launch
        // intent.
        Robolectric.buildActivity(ClippingAllActivity::class.java, Intent("tv.medal.recorder.game.LAUNCH_RECORDER_SHORTCUT")).setup()
        assertTrue(app.recorderStateRepository.supported.get())
        assertEquals(Availability.Supported, app.recorderStateRepository.availabilityFlow.value)
    }

    @Test
    fun theShortcutReachingTheOpenActivityMakesEveryAppClippable() {
        val controller = Robolectric.buildActivity(ClippingAllActivity::class.java, Intent()).setup()
        // Launched without the shortcut action, the activity leaves supported false; only the new
        // intent carrying the action sets it.
        assertFalse(app.recorderStateRepository.supported.get())
        controller.newIntent(Intent("tv.medal.recorder.game.LAUNCH_RECORDER_SHORTCUT"))
        assertTrue(app.recorderStateRepository.supported.get())
    }
}
