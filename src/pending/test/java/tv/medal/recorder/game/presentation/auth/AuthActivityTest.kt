package tv.medal.recorder.game.presentation.auth

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import tv.medal.recorder.game.presentation.DashboardActivity

/**
 * Sign-in from AuthActivity, with the application's component graph (its Hilt view-model factory)
 * and the stand-in server: the home lists the providers, e-mail opens the login form, and continue
 * as guest opens the dashboard.
 */
@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {
    private val server = ApiServer.start()

    @After
    fun stop() = server.stop()

    /** Runs the main looper until the condition holds (the stores and the server answer on other threads). */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    @Test
    fun homeLoginAndGuestFromTheActivity() {
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        assertEquals(4, view.composer.findAll("Button").size)
        view.composer.find("Continue with E-mail").click()
        waitFor { view.composer.find("Log in") != null }
        view.composer.find("Back").click()
        waitFor { view.composer.find("Continue as guest") != null }
        view.composer.find("Continue as guest").click()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
