package sample

import buffer.RamBufferTrimmer
import tv.medal.recorder.game.models.data.media.record.UserRecordSettings
import tv.medal.recorder.game.models.data.recorder.RamMediaBufferData
import java.util.concurrent.TimeUnit
import kotlin.concurrent.withLock

/**
 * Encoded frames held in memory, oldest first. Trimming keeps at most the clip length and starts
 * the kept frames at a key frame, so a saved clip always decodes from its first frame.
 */
class SampleBuffer(settings: UserRecordSettings) : RamBufferTrimmer(settings) {
    private val frames = ArrayList<RamMediaBufferData>()

    fun add(frame: RamMediaBufferData) = lock.withLock { frames.add(frame) }

    override fun trim() = lock.withLock { trimToClipLength(frames) }

    fun snapshot(): List<RamMediaBufferData> = lock.withLock { frames.toList() }

    fun clear() = lock.withLock { frames.clear() }

    fun spanSeconds(): Int = lock.withLock {
        if (frames.isEmpty()) 0
        else TimeUnit.MICROSECONDS.toSeconds(frames.last().presentationTimeUs - frames.first().presentationTimeUs).toInt()
    }
}
