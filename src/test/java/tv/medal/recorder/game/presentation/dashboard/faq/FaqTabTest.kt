/*
 * Opens the FAQ tab through Dashboard and checks what each control starts: the tutorial from a
 * button, a settings page from a link inside an expanded answer, and an external invite link.
 * After each click, nextStarted idles the main looper and takes the dashboard's next started
 * intent. The settings intent is then used to start SettingsActivity itself, to check which page
 * it shows first.
 */
package tv.medal.recorder.game.presentation.dashboard.faq

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import androidx.navigation.fragment.NavHostFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tv.medal.recorder.game.R
import tv.medal.recorder.game.presentation.dashboard.Dashboard
import tv.medal.recorder.game.presentation.dashboard.settings.SettingsActivity
import tv.medal.recorder.game.presentation.dashboard.settings.video.SettingsVideoFragment
import tv.medal.recorder.game.presentation.tutorial.TutorialActivity

/** The dashboard's FAQ tab: a button opens the tutorial, an item opens and its link a settings page, Discord. */
@RunWith(RobolectricTestRunner::class)
class FaqTabTest {
    @Test
    fun buttonsItemsAndLinksOpenWhatTheyName() {
        val dashboard = Dashboard()
        val page = dashboard.page(dashboard.open(R.id.fragmentFaq))
        // The !! fails the test if the heading is missing.
        page.find("How to clip")!!
        page.find("Clip everything")!!.click()
        assertEquals(TutorialActivity::class.java.name, dashboard.nextStarted()!!.component!!.className)

        // The answer is not composed until its question is clicked, and the idle lets that
        // expansion compose.
        assertNull(page.find("Raise the resolution in the video settings."))
        page.find("My clips look blurry")!!.click()
        dashboard.idle()
        val description = page.find("Raise the resolution in the video settings.")!!
        // The offset is one past the start of "video settings" in the answer, so it falls inside
        // those words and not at their edge.
        description.change(description.text.indexOf("video settings") + 1)
        val settings = dashboard.nextStarted()!!
        assertEquals(SettingsActivity::class.java.name, settings.component!!.className)
        // The default of 0 is returned only when the extra is missing, so any other value shows
        // the page id was sent.
        assertEquals(R.id.fragmentSettingsVideo, settings.getIntExtra("settings_page_id_key", 0))
        // The settings open on the page the link names.
        dashboard.idle()
        // The started activity gets the very intent the FAQ produced, with its page extra.
        val opened = Robolectric.buildActivity(SettingsActivity::class.java, settings).setup().get()
        dashboard.idle()
        val host = opened.supportFragmentManager.findFragmentById(R.id.settingsNavHostFragment) as NavHostFragment
        assertEquals(SettingsVideoFragment::class.java, host.childFragmentManager.primaryNavigationFragment!!.javaClass)

        page.find("Join us on Discord")!!.click()
        // The intent's data string is compared as a whole.
        assertEquals("https://discord.gg/exampleinvite", dashboard.nextStarted()!!.dataString)
    }
}
