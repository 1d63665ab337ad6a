package tv.medal.recorder.game.presentation.dashboard.settings.audio

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.LeafRecord
import androidx.compose.ui.platform.ComposeView
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.settings2.AppSettings
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.medal.recorder.game.models.ClipAudioSetting
import tv.medal.recorder.game.repositories.voice.AccessibilityServiceStateRepository
import tv.medal.recorder.game.repositories.volume.AudioVolumeRepository

/**
 * The audio settings page on its view model: a source, the game volume and the clip-sound switch
 * changed on the page are stored, and a new page (a new view model) shows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsAudioScreenTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** The app's settings store, as the component gives it (one instance for the whole run). */
    private val store = PreferenceDataStoreFactory.create { File(app.filesDir, "audio_screen_test.preferences_pb") }

    private fun open(): ComposerImpl {
        val prefs = app.getSharedPreferences("test_prefs", Context.MODE_PRIVATE)
        val viewModel = SettingsAudioViewModel(
            AppSettings(app, app.getSharedPreferences("secure", Context.MODE_PRIVATE)),
            AccessibilityServiceStateRepository(prefs),
            AudioVolumeRepository(store),
        )
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent { SettingsAudioScreen(viewModel) }
        activity.setContentView(view)
        settleUntil { view.composer.records.isNotEmpty() }
        return view.composer
    }

    /** Lets the background store writes and the flows they feed reach the page, until [done]. */
    private fun settleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    private fun storedInternalVolume() =
        runBlocking { AudioVolumeRepository(store).getVolume("internal") }

    /** The leaf of [kind] that follows the text [text]. */
    private fun ComposerImpl.after(text: String, kind: String): LeafRecord {
        val start = records.indexOfFirst { it.text == text }
        return records.drop(start).first { it.kind == kind }
    }

    private fun ComposerImpl.volumeTexts() =
        records.dropWhile { it.text != "Volume" }.filter { it.kind == "Text" }.map { it.text }.take(5)

    /** The name of the source card followed by the selected mark. */
    private fun ComposerImpl.selectedSource(): String? {
        val mark = records.indexOfFirst { it.kind == "Image" && (it.value as? U.c_2)?.resId == tv.medal.recorder.game.R.drawable.ic_check_circle_gold }
        return records.take(mark).lastOrNull { it.kind == "Card" }?.label
    }

    @Test
    fun changesAreStoredAndShownAgainOnReopening() {
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO")
        var page = open()
        assertEquals(listOf("Microphone", "Game audio", "Game audio and microphone", "Mute"), page.findAll("Card").mapNotNull { it.label }.take(4))
        assertEquals("Game audio", page.selectedSource())
        assertEquals(listOf("Volume", "Game audio", "50%", "Microphone", "50%"), page.volumeTexts())

        page.find("Mute").click()
        page.after("Volume", "Slider").change(0.8f)
        page.after("Clip sound", "Switch").change(false)
        settleUntil { storedInternalVolume() == 0.8f }
        assertEquals(ClipAudioSetting.OFF, AppSettings(app, app.getSharedPreferences("secure", Context.MODE_PRIVATE)).audioSetting)
        assertEquals(0.8f, storedInternalVolume())

        page = open()
        settleUntil { page.after("Volume", "Slider").value == 0.8f }
        assertEquals("Mute", page.selectedSource())
        assertEquals(0.8f, page.after("Volume", "Slider").value)
        assertEquals(listOf("Volume", "Game audio", "80%", "Microphone", "50%"), page.volumeTexts())
        assertEquals(false, page.after("Clip sound", "Switch").checked)
        assertEquals(true, page.after("Microphone fallback", "Switch").checked)
    }
}
