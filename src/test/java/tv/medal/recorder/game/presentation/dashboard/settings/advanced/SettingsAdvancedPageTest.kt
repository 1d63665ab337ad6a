/*
 * Opens the advanced settings page twice through the Dashboard helper: a switch turned off on the
 * first visit must show off on the second, and the copied support id must match the one shown.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.advanced

import android.content.ClipboardManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.medal.recorder.game.presentation.dashboard.Dashboard
import tv.medal.recorder.game.presentation.dashboard.Dashboard.Companion.after

/** The advanced settings page from the dashboard: a popup switch stored and shown again, the support id copied. */
@RunWith(RobolectricTestRunner::class)
class SettingsAdvancedPageTest {
    @Test
    fun popupSwitchIsStoredAndSupportIdCopied() {
        val dashboard = Dashboard()
        var page = dashboard.page(dashboard.openSettingsPage("Advanced"))
        // after(label, kind) finds the first record of that kind after the label, here each row's
        // switch.
        assertEquals(true, page.after("Now recording", "Switch").checked)
        assertEquals(true, page.after("Clip saved", "Switch").checked)
        page.after("Clip saved", "Switch").change(false)
        // Lets the stored change land before the page is reopened.
        dashboard.idle()

        page = dashboard.page(dashboard.openSettingsPage("Advanced"))
        assertEquals(true, page.after("Now recording", "Switch").checked)
        assertEquals(false, page.after("Clip saved", "Switch").checked)
        // The id is read from the row's own text.
        val id = page.records.first { it.text?.startsWith("Support ID: ") == true }.text.removePrefix("Support ID: ")
        page.find("Copy").click()
        val clipboard = dashboard.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard holds the id shown on the page.
        assertEquals(id, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
