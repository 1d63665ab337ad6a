/*
 * Drives the startup dialog that offers to pin the clipping widget, using a Dashboard test world
 * whose AppWidgetManager shadow reports pin requests as supported. Each test builds
 * DashboardActivity, drains the main looper and takes the one RoundedDialogFragment left in the
 * fragment manager, then invokes click handlers found in its Compose record. The first test checks
 * that showing the dialog records its passed key and that the widget store's added flag, set
 * beforehand, reads false after the dialog closes. The second checks that declining leaves the
 * provider with no widget ids.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.medal.recorder.game.presentation.DashboardActivity
import tv.medal.recorder.game.presentation.dashboard.Dashboard
import tv.medal.recorder.game.presentation.dashboard.launcher.LauncherWorld.Companion.waitFor
import tv.medal.recorder.game.repositories.store.passed.PassedDataStore

/** The add-widget dialog of the startup flow, for a signed-in, onboarded user where pinning is supported. */
@RunWith(RobolectricTestRunner::class)
class AddWidgetDialogTest {
    private val world = Dashboard()
    /**
     * Set in the property initializer, so the pin-supported flag is in place before startDialog
     * builds the activity.
     */
    private val widgets = AppWidgetManager.getInstance(world.app).also { shadowOf(it).setRequestPinAppWidgetSupported(true) }
    /**
     * Counting ids for this component gives the number of widgets pinned for the provider: 0
     * before Continue, 1 after.
     */
    private val provider = ComponentName(world.app, "tv.medal.recorder.game.presentation.widget.ClippingWidgetProvider")

    private fun startDialog(): RoundedDialogFragment {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Idling runs the startup work posted to the main looper, so the dialog is in the fragment
        // list; single() fails if zero or more than one dialog is present.
        shadowOf(Looper.getMainLooper()).idle()
        return dashboard.supportFragmentManager.fragments.filterIsInstance<RoundedDialogFragment>().single()
    }

    @Test
    fun startupShowsTheDialogOnceAndItsButtonPinsTheWidget() {
        val passed = world.component.passedDataStoreProvider.get() as PassedDataStore
        val store = world.component.createWidgetStore()
        // setAdded's result is combined with a read-back, so the flag is known to be true before
        // the activity starts; the final wait then shows a real change from true to false.
        assertTrue(runBlocking { store.setAdded(true) && store.isAdded() })

        val dialog = startDialog()
        // The passed key reading true shows that the dialog recorded itself as seen while it was
        // showing.
        assertTrue(dialog.dialog!!.isShowing && runBlocking { passed.isPassed("app_widget_passed_key") })
        val screen = (dialog.requireView() as ComposeView).composer
        assertNotNull(screen.find("Clip from your home screen"))
        assertNotNull(screen.find("Add the clipping widget to start clipping with one tap."))

        // onClick!! fails at once if the record has no handler; the idle after it lets the pin
        // request and the dismissal run before the widget count is read.
        screen.find("Continue").onClick!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, widgets.getAppWidgetIds(provider).size)
        assertFalse(dialog.isAdded)
        // Closing the dialog resets the stored widget state (on the IO dispatcher) until the launcher reports the widget.
        waitFor("the widget state reset") { !runBlocking { store.isAdded() } }
    }

    /** "Later" closes the dialog through LibraryDeferredFactory kind 9, pinning nothing. */
    @Test
    fun laterClosesTheDialogWithoutPinning() {
        // Shares the setup of the first test but sets no widget flag before the dialog starts.
        val dialog = startDialog()
        (dialog.requireView() as ComposeView).composer.find("Later").onClick!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // isAdded false means the fragment has left its manager; the zero count below shows no pin
        // request was made.
        assertFalse(dialog.isAdded)
        assertEquals(0, widgets.getAppWidgetIds(provider).size)
    }
}
