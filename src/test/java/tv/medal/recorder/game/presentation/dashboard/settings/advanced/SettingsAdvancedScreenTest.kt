package tv.medal.recorder.game.presentation.dashboard.settings.advanced

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.ComposeView
import app.settings2.AppSettings
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.FirebaseInstallationsApi
import com.medal.analytics.core.AnalyticsTracker
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The advanced settings page on its view model: the support id from the installation id, a popup
 * switch stored and shown again on a new page, the support id copied.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsAdvancedScreenTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** The installation id service, answering a fixed id. */
    private val installations = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FirebaseInstallationsApi::class.java)) { _, method, _ ->
        if (method.name == "getId") Tasks.forResult("fid-123") else null
    } as FirebaseInstallationsApi

    private fun open(): ComposerImpl {
        val viewModel = SettingsAdvancedViewModel(AppSettings(app, app.getSharedPreferences("secure", Context.MODE_PRIVATE)), installations)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent { SettingsAdvancedScreen(viewModel, {}, AnalyticsTracker()) }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        return view.composer
    }

    private fun ComposerImpl.switchAfter(title: String) =
        records.drop(records.indexOfFirst { it.text == title }).first { it.kind == "Switch" }

    @Test
    fun popupSwitchIsStoredAndSupportIdShownAndCopied() {
        var page = open()
        assertEquals(true, page.switchAfter("Now recording").checked)
        assertEquals(true, page.switchAfter("Clip saved").checked)
        page.find("Support ID: fid-123")!!

        page.switchAfter("Clip saved").change(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, page.switchAfter("Clip saved").checked)

        page = open()
        assertEquals(true, page.switchAfter("Now recording").checked)
        assertEquals(false, page.switchAfter("Clip saved").checked)
        page.find("Copy").click()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("fid-123", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
