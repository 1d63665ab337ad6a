/*
 * Opens the audio settings page through the Dashboard helper with the microphone permission
 * granted. It picks Mute, moves the game volume to 0.8 and turns the clip-sound switch off. Then
 * it reads the volume from AudioVolumeRepository over the app's DataStore and the audio setting
 * from AppSettings. Reopening the page must show the same choices. The volume is reset at the end
 * because the DataStore outlives the test.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.audio

import android.content.Context
import androidx.compose.runtime.ComposerImpl
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.settings2.AppSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.ClipAudioSetting
import tv.medal.recorder.game.presentation.dashboard.Dashboard
import tv.medal.recorder.game.presentation.dashboard.Dashboard.Companion.after
import tv.medal.recorder.game.presentation.dashboard.launcher.LauncherWorld.Companion.waitFor
import tv.medal.recorder.game.repositories.volume.AudioVolumeRepository

/**
 * The audio settings page from the dashboard: a source, the game volume and the clip-sound switch
 * changed on the page are stored, and the page opened again shows them.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsAudioPageTest {
    /**
     * Starts at the "Volume" heading and keeps five texts: the heading, then a label and a
     * percentage for each of the two volumes.
     */
    private fun ComposerImpl.volumeTexts() =
        records.dropWhile { it.text != "Volume" }.filter { it.kind == "Text" }.map { it.text }.take(5)

    /** The name of the source card followed by the selected mark. */
    private fun ComposerImpl.selectedSource(): String? {
        // Position of the selected-check image. take() throws on -1, so a selected mark must be on
        // the page.
        val mark = records.indexOfFirst { it.kind == "Image" && (it.value as? U.c_2)?.resId == R.drawable.ic_check_circle_gold }
        // The last Card before the mark is the selected source.
        return records.take(mark).lastOrNull { it.kind == "Card" }?.label
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun changesAreStoredAndShownAgainOnReopening() {
        val dashboard = Dashboard()
        // Granted up front, so sources that need the microphone are not held waiting for it.
        shadowOf(dashboard.app).grantPermissions("android.permission.RECORD_AUDIO")
        // Reads the stored volumes from the same DataStore the page writes to.
        val volumes = AudioVolumeRepository(dashboard.component.dataStoreProvider.get() as DataStore<Preferences>)
        var page = dashboard.page(dashboard.openSettingsPage("Audio"))
        assertEquals(listOf("Microphone", "Game audio", "Game audio and microphone", "Mute"), page.findAll("Card").mapNotNull { it.label }.take(4))
        assertEquals("Game audio", page.selectedSource())
        assertEquals(listOf("Volume", "Game audio", "50%", "Microphone", "50%"), page.volumeTexts())

        page.find("Mute").click()
        // A slider value of 0.8 shows as 80%.
        page.after("Volume", "Slider").change(0.8f)
        page.after("Clip sound", "Switch").change(false)
        // Writes land asynchronously, so the check polls for the stored value.
        waitFor("the stored volume") { runBlocking { volumes.getVolume("internal") } == 0.8f }
        assertEquals(ClipAudioSetting.OFF, AppSettings(dashboard.app, dashboard.app.getSharedPreferences("secure", Context.MODE_PRIVATE)).audioSetting)

        page = dashboard.page(dashboard.openSettingsPage("Audio"))
        // The slider loads its value asynchronously, so this waits for it before the other checks.
        waitFor("the volume shown") { page.after("Volume", "Slider").value == 0.8f }
        assertEquals("Mute", page.selectedSource())
        assertEquals(listOf("Volume", "Game audio", "80%", "Microphone", "50%"), page.volumeTexts())
        assertEquals(false, page.after("Clip sound", "Switch").checked)
        // The microphone fallback switch was not touched, so it is still on.
        assertEquals(true, page.after("Microphone fallback", "Switch").checked)
        // The app's DataStore outlives the test's application, so the volume is put back.
        runBlocking { volumes.setVolume("internal", 0.5f) }
    }
}
