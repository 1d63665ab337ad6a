package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import app.injection.InjectedApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import tv.medal.recorder.game.presentation.dashboard.launcher.LauncherWorld.Companion.waitFor
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import token.TokenRepository
import tv.medal.recorder.game.models.network.authentication.Authentication
import tv.medal.recorder.game.presentation.DashboardActivity
import tv.medal.recorder.game.repositories.store.passed.PassedDataStore

@RunWith(RobolectricTestRunner::class)
class AddWidgetDialogTest {

    @Test
    fun startupShowsTheDialogOnceAndItsButtonPinsTheWidget() {
        val app = RuntimeEnvironment.getApplication()
        val component = (app as InjectedApplication).appComponent()
        (component.tokenRepositoryProvider.get() as TokenRepository).save(Authentication("key-1", "1000"))
        val passed = component.passedDataStoreProvider.get() as PassedDataStore
        passed.setPassed("tutorial_passed_key")
        passed.setPassed("permissions_passed_key")
        val widgets = AppWidgetManager.getInstance(app)
        shadowOf(widgets).setRequestPinAppWidgetSupported(true)
        val store = component.createWidgetStore()
        assertTrue(runBlocking { store.setAdded(true) && store.isAdded() })

        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = dashboard.supportFragmentManager.fragments.filterIsInstance<RoundedDialogFragment>().single()
        assertTrue(dialog.dialog!!.isShowing && runBlocking { passed.isPassed("app_widget_passed_key") })
        val screen = (dialog.requireView() as ComposeView).composer
        assertNotNull(screen.find("Clip from your home screen"))
        assertNotNull(screen.find("Add the clipping widget to start clipping with one tap."))

        screen.find("Continue").onClick!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val provider = ComponentName(app, "tv.medal.recorder.game.presentation.widget.ClippingWidgetProvider")
        assertEquals(1, widgets.getAppWidgetIds(provider).size)
        assertFalse(dialog.isAdded)
        // Closing the dialog resets the stored widget state (on the IO dispatcher) until the launcher reports the widget.
        waitFor("the widget state reset") { !runBlocking { store.isAdded() } }
    }
}
