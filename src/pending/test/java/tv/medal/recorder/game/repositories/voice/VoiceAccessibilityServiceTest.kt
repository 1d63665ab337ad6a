package tv.medal.recorder.game.repositories.voice

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.medal.recorder.game.MedalApplication
import tv.medal.recorder.game.models.ClipAudioSetting

/** Turning the accessibility service on records the microphone with the game; losing it drops the microphone. */
@RunWith(RobolectricTestRunner::class)
class VoiceAccessibilityServiceTest {
    @Test
    fun connectingAndInterruptingSwitchTheStoredAudioSetting() {
        val app = RuntimeEnvironment.getApplication() as MedalApplication
        val service = Robolectric.buildService(VoiceAccessibilityService::class.java).create().get()

        service.onServiceConnected()
        assertEquals(ClipAudioSetting.MIC_AND_INTERNAL, app.preferencesManager.audioSetting)
        assertEquals(AccessibilityServiceStateRepository.State.CONNECTED, service.accessibilityStateProvider.getState())

        service.onInterrupt()
        assertEquals(ClipAudioSetting.INTERNAL, app.preferencesManager.audioSetting)
        assertEquals(AccessibilityServiceStateRepository.State.DISCONNECTED, service.accessibilityStateProvider.getState())
    }
}
