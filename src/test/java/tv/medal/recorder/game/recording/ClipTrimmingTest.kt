package tv.medal.recorder.game.recording

import android.media.MediaCodec
import app.settings2.AppSettings
import capture.CaptureListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sample.SampleBuffer
import sample.SampleWriter
import tv.medal.recorder.game.MedalApplication
import tv.medal.recorder.game.models.data.media.record.UserRecordSettings
import tv.medal.recorder.game.utils.recorder.FrameCacheTypePreferences
import java.nio.ByteBuffer

/**
 * The rule a RAM clip is cut by: the oldest frames go while the buffer spans more whole seconds
 * than the clip length, and then until a key frame leads; while a clip is being saved nothing goes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = MedalApplication::class)
class ClipTrimmingTest {

    @Test
    fun bufferKeepsClipLengthFromAKeyFrameAndNothingIsDroppedWhileSaving() {
        val app = RuntimeEnvironment.getApplication()
        val appSettings = AppSettings(app, app.getSharedPreferences("secure", 0))
        appSettings.setClipLength(3)
        val settings = UserRecordSettings(appSettings, FrameCacheTypePreferences(appSettings.prefs))
        settings.update()
        val screen = object : CaptureListener() {}
        val writer = SampleWriter(screen, SampleBuffer(settings), settings)
        // 30 frames a second for 9.9 seconds, a key frame every 2 seconds.
        fun frame(n: Int) = writer.write(ByteBuffer.allocate(8), n * 1_000_000L / 30, if (n % 60 == 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0, 0, 8)
        for (n in 0..297) frame(n)

        var kept = writer.snapshot()
        // 3.9 s counts as 3 whole seconds, so the buffer still starts at the key frame of 6 s.
        assertEquals(6_000_000L, kept.first().presentationTimeUs)
        assertEquals(MediaCodec.BUFFER_FLAG_KEY_FRAME, kept.first().flags)
        assertEquals(9_900_000L, kept.last().presentationTimeUs)

        // At 10 s the span reaches 4 whole seconds: the frames up to the next key frame (8 s) go.
        frame(300)
        assertEquals(8_000_000L, writer.snapshot().first().presentationTimeUs)

        // A save switches trimming off, so the frames it reads stay even past the clip length.
        writer.trimEnabled.set(false)
        for (n in 301..450) frame(n)
        kept = writer.snapshot()
        assertEquals(8_000_000L, kept.first().presentationTimeUs)
        assertEquals(15_000_000L, kept.last().presentationTimeUs)

        // Once the save has read them, the next frame starts a new buffer.
        writer.isConsumed.set(true)
        frame(451)
        assertEquals(listOf(451 * 1_000_000L / 30), writer.snapshot().map { it.presentationTimeUs })
    }
}
