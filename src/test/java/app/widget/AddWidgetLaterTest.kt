package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import app.injection.InjectedApplication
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
import token.TokenRepository
import tv.medal.recorder.game.models.network.authentication.Authentication
import tv.medal.recorder.game.presentation.DashboardActivity
import tv.medal.recorder.game.repositories.store.passed.PassedDataStore

/** "Later" closes the add-widget dialog through LibraryDeferredFactory kind 9, pinning nothing. */
@RunWith(RobolectricTestRunner::class)
class AddWidgetLaterTest {

    @Test
    fun laterClosesTheDialogWithoutPinning() {
        val app = RuntimeEnvironment.getApplication()
        val component = (app as InjectedApplication).appComponent()
        (component.tokenRepositoryProvider.get() as TokenRepository).save(Authentication("key-1", "1000"))
        val passed = component.passedDataStoreProvider.get() as PassedDataStore
        passed.setPassed("tutorial_passed_key")
        passed.setPassed("permissions_passed_key")
        val widgets = AppWidgetManager.getInstance(app)
        shadowOf(widgets).setRequestPinAppWidgetSupported(true)

        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = dashboard.supportFragmentManager.fragments.filterIsInstance<RoundedDialogFragment>().single()
        assertTrue(dialog.isAdded)

        (dialog.requireView() as ComposeView).composer.find("Later").onClick!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        val provider = ComponentName(app, "tv.medal.recorder.game.presentation.widget.ClippingWidgetProvider")
        assertEquals(0, widgets.getAppWidgetIds(provider).size)
    }
}
