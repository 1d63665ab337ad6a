/*
 * Drives a segment recording from start to finish on a RecordingRig. Capture is started through
 * the controller's switch, about eight seconds of screen frames and microphone sound are fed in,
 * and a clip is saved. The test checks the saved clip's length and first timestamp. It then checks
 * that release deletes the segments folder, stops the muxer, drops the video codec, stops the
 * projection and uninitializes the microphone. Main-thread work only runs inside rig.await and
 * rig.play, so every wait goes through them.
 */
package tv.medal.recorder.game.recording

import android.media.AudioRecord
import app.encoder.VideoEncoder
import app.recorder.audio.MicAudioSource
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
import tv.medal.recorder.game.models.data.recorder.CaptureState
import tv.medal.recorder.game.utils.recorder.RecorderPreferenceSwitch
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(
    sdk = [35],
    application = MedalApplication::class,
    shadows = [FakeMedia.RecordingMuxer::class, FakeMedia.ContainerExtractor::class, FakeMedia.SurfaceCodec::class],
)
class SegmentRecordingTest {

    @Test
    fun savedClipJoinsTheNewestSegmentsCutToClipLengthAndStopReleasesAll() {
        val rig = RecordingRig(RecorderPreferenceSwitch.Type.SEGMENTS, clipLength = 5, audio = ClipAudioSetting.MIC)
        val recorder = rig.controller.secondaryRecorder
        // The wait that follows idles the main looper until the repository reports InProgress, so
        // the sources read next exist.
        runBlocking { rig.controller.handleSwitch {} }
        rig.await(10) { rig.repository.captureStateFlow.value is CaptureState.InProgress }
        // single() throws on zero or several matches, so these two lines also check that the
        // segment setup built exactly one video encoder and one microphone source.
        val video = recorder.segments.filterIsInstance<VideoEncoder>().single()
        val mic = recorder.segments.filterIsInstance<MicAudioSource>().single()

        rig.startScreen()
        rig.play(8.0)
        // One segment of 5 seconds is finished; the second is being written.
        assertEquals(2, recorder.mediaMuxer.segmentIndex.get())
        var saved = false
        var failure: Throwable? = null
        // stop reports through exactly one of the two callbacks; the flags are read only after the
        // wait, which idles the main looper so the callbacks can run.
        recorder.stop({ saved = true }, { failure = it })
        rig.await(10) { saved || failure != null }
        rig.stopScreen()
        assertNull(failure)

        val (file, clip) = rig.savedClips().single()
        assertTrue(file.exists() && file.name.endsWith(".mp4"))
        assertTrue(clip.stopped)
        // About 8 seconds were recorded; the clip keeps the last 5, from a key frame.
        val span = clip.spanUs(clip.track("video/"))
        // For example, with frames at 30 per second and a key frame each second, the cut falls on
        // a whole second, so the span lands between 4 and 5 seconds rather than exactly 5.
        assertTrue("video span $span", span in TimeUnit.SECONDS.toMicros(4)..TimeUnit.SECONDS.toMicros(5))
        assertEquals(0L, clip.samples.first().timeUs)
        assertTrue(clip.samples.any { it.track == clip.track("audio/") })

        // Read before release, because the folder is expected to be gone afterwards.
        val segmentsFolder = recorder.mediaMuxer.clipsDirectory.value
        recorder.release(true)
        rig.await(5) { recorder.segments.isEmpty() && rig.projectionStopped.get() }
        assertFalse(segmentsFolder.exists())
        assertFalse(recorder.mediaMuxer.started.get())
        assertNull(video.codec)
        rig.await(5) { mic.audioRecord.state == AudioRecord.STATE_UNINITIALIZED }
    }
}
