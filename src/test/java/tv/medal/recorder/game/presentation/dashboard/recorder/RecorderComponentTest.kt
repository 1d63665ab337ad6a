package tv.medal.recorder.game.presentation.dashboard.recorder

import android.app.Activity
import android.os.Looper
import androidx.compose.runtime.h0_2
import androidx.compose.runtime.l_2
import androidx.compose.ui.platform.ComposeView
import components.RecorderComposables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.medal.recorder.game.models.ClipAudioSetting
import tv.medal.recorder.game.models.ResolutionSetting
import tv.medal.recorder.game.models.data.recorder.Availability
import tv.medal.recorder.game.models.data.recorder.CaptureState

/** The recorder tab's body: its rows, what its chips and cards pass on, and the capture button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecorderComponentTest {
    @Test
    fun showsLengthAudioResolutionAndCaptureAndPassesChoicesOn() {
        val audio = listOf(ClipAudioSetting.OFF.toUiModel(false), ClipAudioSetting.INTERNAL.toUiModel(true))
        @Suppress("UNCHECKED_CAST")
        val state = P5.b_2.a0(
            RecorderUiState(100, 100, 30, 300, ResolutionSetting.RES_720, ResolutionSetting.entries, audio, ClipLengthOptions.clipLengthOptions, 0),
            null,
        ) as h0_2<RecorderUiState>
        val calls = mutableListOf<Any>()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent { c: l_2, _: Int ->
            RecorderComposables.RecorderComponent(
                state, { calls += "battery" }, { calls += "tutorial" }, {}, {}, { calls += it }, { calls += it },
                { calls += "capture" }, { calls += it }, null, c, 0, 512,
            )
        }
        activity.setContentView(view)
        val composer = view.composer

        val chips = composer.findAll("Chip")
        assertEquals(listOf("15s", "30s", "45s", "1m", "2m", "3m", "4m", "5m", "360p", "480p", "720p", "1080p"), chips.map { it.label })
        assertEquals(listOf("30s", "720p"), chips.filter { it.checked == true }.map { it.label })
        composer.find("2m").click()
        composer.find("1080p").click()
        composer.find("Mute").click()
        composer.find("Battery saving may stop the recorder").parent.click()
        composer.find("Launch").click()
        assertEquals(listOf<Any>(120, ResolutionSetting.RES_1080, ClipAudioSetting.OFF, "battery", "capture"), calls)

        // Capture in progress on a game that can be clipped: the button stops it.
        state.value = RecorderUiState.`copy$default`(state.value, 0, 0, 0, null, Availability.Supported, CaptureState.InProgress(), null, false, null, 4095 - 32 - 64)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(composer.find("Stop"))
        assertTrue(composer.findAll("Button").none { it.label == "Launch" })
    }
}
