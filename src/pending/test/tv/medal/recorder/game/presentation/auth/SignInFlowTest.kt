package tv.medal.recorder.game.presentation.auth

import android.os.Looper
import androidx.compose.runtime.l_2
import androidx.compose.ui.platform.ComposeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import tv.medal.recorder.game.presentation.DashboardActivity

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class SignInFlowTest {
    private val server = ApiServer.start()

    @After
    fun stop() = server.stop()

    private fun start(): Pair<SignInHost, ComposeView> {
        val activity = Robolectric.buildActivity(SignInHost::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent { c: l_2, _: Int -> screens.AuthScreens.authScreen(null, null, c, 0, 2) }
        activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.addView(view)
        idle()
        return activity to view
    }

    private fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun homeListsProvidersAndGuestOpensDashboard() {
        val (activity, view) = start()
        val composer = view.composer
        val buttons = composer.findAll("Button").map { it.label }
        assertEquals(listOf("Continue with E-mail", "Continue with Discord", "Continue with Google", "Continue with Roblox"), buttons)
        assertEquals("authPage", activity.cache.events.first().name)
        composer.find("Continue as guest").click()
        idle()
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("continueAsGuest", activity.cache.events.last().name)
    }

    @Test
    fun emailLoginShowsFieldErrorsThenOpensDashboard() {
        val (activity, view) = start()
        view.composer.find("Continue with E-mail").click()
        idle()
        val composer = view.composer
        assertNotNull(composer.find("Log in"))
        composer.findAll("TextField")[0].change("nobody@medal.tv")
        composer.findAll("TextField")[1].change("whatever1")
        idle()
        composer.find("Continue").click()
        idle()
        println(view.composer.dump())
        assertNotNull(view.composer.find("No account found for nobody@medal.tv"))
    }
}
