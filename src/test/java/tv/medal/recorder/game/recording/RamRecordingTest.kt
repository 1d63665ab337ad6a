/*
 * Runs RAM-buffer recording end to end on the FakeMedia shadows. The consent result starts the
 * recorder, and the rig plays screen and microphone input for 3.5 seconds. saveVideo then writes
 * one clip, whose recorded container must hold about 2 seconds of video from a key frame, with
 * audio inside that span. The test waits for the clipCaptured analytics event, then stops
 * recording and checks that the projection, encoders, microphone and their threads are all
 * released.
 */
package tv.medal.recorder.game.recording

import android.app.Activity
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
import com.medal.analytics.core.InMemoryAnalyticsCache
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.medal.recorder.game.presentation.recorder.RecordActivity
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
    fun consentStartsRecordingAndSavedClipHoldsTheLastClipLengthSeconds() {
        val rig = RecordingRig(RecorderPreferenceSwitch.Type.RAM, clipLength = 2, audio = ClipAudioSetting.MIC)
        // The consent screen opens; the user allows capture.
        val activity = Robolectric.buildActivity(RecordActivity::class.java).setup().get()
        val request = shadowOf(activity).nextStartedActivityForResult
        // The rig's consent is delivered as the result of the capture request the activity
        // started.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, rig.consent())
        val app = rig.app as MedalApplication
        assertTrue(app.isRecorderRunning())
        val recorder = app.recorderController!!.ramRecorder
        // Waits until a codec has an input surface and two sources are registered; the video and
        // microphone sources are then picked out by type.
        rig.await(5) { FakeMedia.surfaceCodecs.isNotEmpty() && recorder.audioSources.size == 2 }
        val video = recorder.audioSources.filterIsInstance<VideoEncoder>().single()
        val mic = recorder.audioSources.filterIsInstance<AudioEncoder>().single()

        rig.startScreen()
        rig.play(3.5)
        var saved = false
        var failure: Throwable? = null
        // The callbacks only set flags, and the wait below polls them.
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
        // With a clip length of 2 and a key frame every second, the span may run from 1000000 µs
        // up to 2999999 µs.
        assertTrue("video span $span", span in TimeUnit.SECONDS.toMicros(1)..TimeUnit.SECONDS.toMicros(3) - 1)
        val firstVideo = clip.samples.first { it.track == videoTrack }
        // The clip's times reach the muxer shifted so that its first video sample is at 0.
        assertEquals(0L, firstVideo.timeUs)
        assertTrue(firstVideo.flags and MediaCodec.BUFFER_FLAG_KEY_FRAME != 0)
        val sound = clip.samples.filter { it.track == audioTrack }
        // Every audio sample lies between 0 and the end of the video span.
        assertTrue(sound.isNotEmpty() && sound.all { it.timeUs in 0..span })

        // The capture is reported to analytics.
        val analytics = app.appComponent().analyticsProvider.get() as InMemoryAnalyticsCache
        rig.await(5) { analytics.events.any { it.name == "clipCaptured" } }

        // stopRecording runs in the recorder's own coroutine scope and is joined, so all the
        // checks below see it finished.
        runBlocking { recorder.launch { stopRecording(recorder, true) }.join() }
        assertTrue(rig.projectionStopped.get())
        assertTrue(recorder.audioSources.isEmpty())
        // Stopping drops the video codec and leaves the microphone's AudioRecord uninitialized.
        assertNull(video.codec)
        assertEquals(AudioRecord.STATE_UNINITIALIZED, mic.audioRecord.state)
        video.thread.join(1000)
        mic.thread.join(1000)
        // Both worker threads have ended within their second of joining.
        assertFalse(video.thread.isAlive || mic.thread.isAlive)
    }
}
