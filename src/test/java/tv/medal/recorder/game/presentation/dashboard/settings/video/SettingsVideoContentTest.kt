/*
 * Renders the video settings body in a Compose view on a Robolectric activity from one fixed
 * state, checks what its sliders, chips and switches show, then works six controls and checks the
 * order of the callbacks they fire.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.video

import android.app.Activity
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.medal.recorder.game.models.FpsSettings
import tv.medal.recorder.game.models.ResolutionSetting
import tv.medal.recorder.game.models.presentation.settings.video.VideoPreference

/** The video settings page body: what it shows of the state and what its controls pass on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsVideoContentTest {
    @Test
    fun showsTheStateAndPassesChangesOn() {
        val state = VideoSettingsUiState(
            80, 90, 75, 300, ResolutionSetting.RES_720,
            listOf(VideoPreference.Quality(true), VideoPreference.Performance(false)),
            true, false, FpsSettings.FPS_30, false,
        )
        // Each callback appends to this list, so the final assertion checks both which controls
        // fired and their order.
        val calls = mutableListOf<Any>()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            // Ten callbacks in order; the fourth and fifth append the value itself, which is how a
            // ResolutionSetting and a VideoPreference reach the list unlabelled.
            SettingsVideoContent(
                state, { calls += "opacity $it" }, { calls += "size $it" }, { calls += "length $it" }, { calls += it },
                { calls += it }, { calls += "auto $it" }, { calls += "launch $it" }, { calls += "widget" }, { calls += "reset" },
            )
        }
        activity.setContentView(view)
        val page = view.composer
        val sliders = page.findAll("Slider")
        // The first three sliders carry the state's first three numbers as floats; the third, 75,
        // is the one shown as 1:15, that is 75 seconds as minutes and seconds.
        assertEquals(listOf<Any?>(80f, 90f, 75f), sliders.map { it.value })
        page.find("1:15")!!
        // Exactly one chip is checked, the one for the state's RES_720.
        assertEquals(listOf("720p"), page.findAll("Chip").filter { it.checked == true }.map { it.label })
        page.find("30 fps")!!
        // The two switches show the two booleans that follow the preference list, in order.
        assertEquals(listOf(true, false), page.findAll("Switch").map { it.checked })

        sliders[2].change(120f)
        page.find("1080p")!!.click()
        // The click goes to the label's parent row, and the callback gets the state's
        // Performance(false) as it stood, not a toggled copy.
        page.find("Performance")!!.parent.click()
        page.findAll("Switch")[1].change(true)
        page.find("Clipping widget on the home screen")!!.click()
        page.find("Reset")!!.click()
        // No opacity or size entry appears, since only the third slider was moved.
        assertEquals(listOf<Any>("length 120", ResolutionSetting.RES_1080, VideoPreference.Performance(false), "launch true", "widget", "reset"), calls)
    }
}
