package tv.medal.recorder.game.presentation.dashboard.settings.video

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.medal.recorder.game.presentation.dashboard.Dashboard

/** The video settings page from the dashboard: a clip length set on the slider is stored and shown again. */
@RunWith(RobolectricTestRunner::class)
class SettingsVideoPageTest {
    @Test
    fun clipLengthIsStoredAndShownOnReopening() {
        val dashboard = Dashboard()
        var page = dashboard.page(dashboard.openSettingsPage("Video"))
        page.findAll("Slider")[2].change(120f)
        dashboard.idle()

        page = dashboard.page(dashboard.openSettingsPage("Video"))
        assertEquals(120f, page.findAll("Slider")[2].value)
        assertNotNull(page.find("2:00"))
    }
}
