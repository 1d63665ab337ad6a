package tv.medal.recorder.game.recording

import android.media.AudioRecord
import android.media.MediaCodec
import app.audio.AudioEncoder
import app.encoder.VideoEncoder
import app.recorder2.stopRecording
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.medal.recorder.game.MedalApplication
import tv.medal.recorder.game.models.ClipAudioSetting
import tv.medal.recorder.game.utils.recorder.RecorderPreferenceSwitch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(
    sdk = [35],
    application = MedalApplication::class,
    shadows = [FakeMedia.RecordingMuxer::class, FakeMedia.ContainerExtractor::class, FakeMedia.SurfaceCodec::class],
)
class RamRecordingTest {

    @Test
    fun savedClipHoldsTheLastClipLengthSecondsAndStopReleasesAll() {
        val rig = RecordingRig(RecorderPreferenceSwitch.Type.RAM, clipLength = 2, audio = ClipAudioSetting.MIC)
        val recorder = rig.controller.ramRecorder
        runBlocking { rig.controller.handleSwitch {} }
        rig.await(5) { FakeMedia.surfaceCodecs.isNotEmpty() && recorder.audioSources.size == 2 }
        val video = recorder.audioSources.filterIsInstance<VideoEncoder>().single()
        val mic = recorder.audioSources.filterIsInstance<AudioEncoder>().single()

        rig.startScreen()
        rig.play(3.5)
        var saved = false
        var failure: Throwable? = null
        recorder.saveVideo({ saved = true }, { failure = it })
        rig.await(10) { saved || failure != null }
        rig.stopScreen()
        assertNull(failure)

        val (file, clip) = rig.savedClips().single()
        assertTrue(file.exists() && file.name.endsWith(".mp4"))
        assertTrue(clip.stopped)
        val videoTrack = clip.track("video/")
        val audioTrack = clip.track("audio/")
        // 3.5 seconds were recorded; the clip keeps 2, starting at a key frame (one a second).
        val span = clip.spanUs(videoTrack)
        assertTrue("video span $span", span in TimeUnit.SECONDS.toMicros(1)..TimeUnit.SECONDS.toMicros(3) - 1)
        val firstVideo = clip.samples.first { it.track == videoTrack }
        assertEquals(0L, firstVideo.timeUs)
        assertTrue(firstVideo.flags and MediaCodec.BUFFER_FLAG_KEY_FRAME != 0)
        val sound = clip.samples.filter { it.track == audioTrack }
        assertTrue(sound.isNotEmpty() && sound.all { it.timeUs in 0..span })

        // The capture is reported to analytics.
        rig.await(5) { rig.analytics.events.any { it.name == "clipCaptured" } }

        runBlocking { recorder.launch { stopRecording(recorder, true) }.join() }
        assertTrue(rig.projectionStopped.get())
        assertTrue(recorder.audioSources.isEmpty())
        assertNull(video.codec)
        assertEquals(AudioRecord.STATE_UNINITIALIZED, mic.audioRecord.state)
        video.thread.join(1000)
        mic.thread.join(1000)
        assertFalse(video.thread.isAlive || mic.thread.isAlive)
    }
}
