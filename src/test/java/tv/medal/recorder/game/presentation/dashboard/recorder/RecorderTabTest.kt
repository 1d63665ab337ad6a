/*
 * Opens the recorder tab through the shared Dashboard helper and drives its Compose records. The
 * first test changes chips and the audio source. It answers the microphone request through the
 * activity's callback, presses Launch and reads the saved values back through AppSettings on the
 * "secure" preferences. It reopens the tab to see them selected again. Then it pushes availability
 * and a capture state into RecorderRepository to make Stop appear. The second test checks the
 * intents that the two banners start.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModelProvider
import app.settings2.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.ClipAudioSetting
import tv.medal.recorder.game.models.ResolutionSetting
import tv.medal.recorder.game.models.data.recorder.Availability
import tv.medal.recorder.game.models.data.recorder.CaptureState
import tv.medal.recorder.game.models.presentation.settings.audio.AudioSetting
import tv.medal.recorder.game.presentation.dashboard.Dashboard
import tv.medal.recorder.game.presentation.tutorial.TutorialActivity
import tv.medal.recorder.game.repositories.recorder.RecorderRepository

/** The dashboard's recorder tab: its choices saved by Launch, the microphone permission, the banners, the Stop button. */
@RunWith(RobolectricTestRunner::class)
class RecorderTabTest {
    private val dashboard = Dashboard()

    @Test
    fun choicesAreSavedOnLaunchAndShownOnReopening() {
        var page = dashboard.page(dashboard.open(R.id.fragmentRecorder))
        // The defaults are 15s and 720p.
        assertEquals(listOf("15s", "720p"), page.findAll("Chip").filter { it.checked == true }.map { it.label })
        page.find("2m").click()
        page.find("1080p").click()
        // Without the microphone permission a source waits for it: the tab asks for it.
        page.find("Mute").click()
        dashboard.idle()
        val request = shadowOf(dashboard.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        // The grant goes into the shadow before the callback, so the permission check that follows
        // sees it.
        shadowOf(dashboard.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        dashboard.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        dashboard.idle()
        // Choices are saved only when Launch is pressed, so the settings are read after this.
        page.find("Launch").click()
        dashboard.idle()
        // A new AppSettings over the same preferences file reads back what Launch wrote.
        val settings = AppSettings(dashboard.app, dashboard.app.getSharedPreferences("secure", Context.MODE_PRIVATE))
        // The 2m chip is stored as 120 seconds.
        assertEquals(120, settings.getClipLength())
        assertEquals(ResolutionSetting.RES_1080, settings.getResolution())
        assertEquals(ClipAudioSetting.OFF, settings.audioSetting)

        // Opening the tab again builds a new fragment, so the checked chips come from stored
        // values.
        val fragment = dashboard.open(R.id.fragmentRecorder)
        page = dashboard.page(fragment)
        assertEquals(listOf("2m", "1080p"), page.findAll("Chip").filter { it.checked == true }.map { it.label })
        // ViewModelProvider(fragment) returns the fragment's own view model; the cast throws if
        // its state is not RecorderUiState.
        val state = ViewModelProvider(fragment)[RecorderViewModel::class.java].state.value as RecorderUiState
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(ClipAudioSetting.OFF), (state.audioSettings as List<AudioSetting>).filter { it.isSelected }.map { it.toDataModel() })

        // A capture in progress on a game that can be clipped: the button stops it.
        val recorder = dashboard.component.recorderRepositoryProvider.get() as RecorderRepository
        // Both values go into the repository the tab reads from, and the idle lets the screen
        // collect them.
        recorder.setAvailability(Availability.Supported)
        recorder.setCaptureState(CaptureState.InProgress())
        dashboard.idle()
        assertNotNull(page.find("Stop"))
        // While a capture is running, no Button is labelled Launch.
        assertTrue(page.findAll("Button").none { it.label == "Launch" })
    }

    @Test
    fun bannersOpenBatterySettingsAndTheTutorial() {
        val page = dashboard.page(dashboard.open(R.id.fragmentRecorder))
        // The banner's text is not clickable itself, so the click goes to its parent record.
        page.find("Battery saving may stop the recorder").parent.click()
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", dashboard.nextStarted()!!.action)
        page.find("How to clip").parent.click()
        assertEquals(TutorialActivity::class.java.name, dashboard.nextStarted()!!.component!!.className)
    }
}
