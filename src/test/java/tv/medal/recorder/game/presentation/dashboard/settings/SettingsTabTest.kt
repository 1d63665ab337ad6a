/*
 * Opens the settings tab through the Dashboard helper and checks the last three cards, the app
 * shortcut's fallback to a store page, opening the Video page, and log out. Log out is checked by
 * draining started activities until AuthActivity appears and by finding no stored authentication.
 */
package tv.medal.recorder.game.presentation.dashboard.settings

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import token.TokenRepository
import tv.medal.recorder.game.R
import tv.medal.recorder.game.presentation.dashboard.Dashboard
import tv.medal.recorder.game.presentation.dashboard.launcher.LauncherWorld.Companion.waitFor
import tv.medal.recorder.game.presentation.dashboard.settings.video.SettingsVideoFragment

/** The dashboard's settings tab: the app shortcut, a row opening its page, log out wiping the session. */
@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {
    @Test
    fun opensAPageAndLogsOut() {
        val dashboard = Dashboard()
        val page = dashboard.page(dashboard.open(R.id.fragmentSettings))
        // Other cards come before these, hence takeLast(3).
        assertEquals(listOf("Video", "Audio", "Advanced"), page.findAll("Card").map { it.label }.takeLast(3))
        // The app shortcut opens the Medal app, here (not installed) its store page.
        page.find("Medal")!!.click()
        // Starts arrive asynchronously, so the check polls.
        waitFor("the store page") { dashboard.nextStarted()?.dataString == "market://details?id=com.example.hostapp" }
        assertEquals(SettingsVideoFragment::class.java, dashboard.openSettingsPage("Video").javaClass)

        dashboard.page(dashboard.open(R.id.fragmentSettings)).find("Log out")!!.click()
        val started = mutableListOf<String?>()
        waitFor("the sign-in screen") {
            // Each poll drains every recorded start until nextStarted returns null, so
            // AuthActivity is found wherever it falls among them.
            started += generateSequence { dashboard.nextStarted() }.map { it.component?.className }
            "tv.medal.recorder.game.presentation.auth.AuthActivity" in started
        }
        // The stored session is gone after logging out.
        assertNull((dashboard.component.tokenRepositoryProvider.get() as TokenRepository).getAuthentication())
    }
}
