package tv.medal.recorder.game.utils.recorder.segments.muxer

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Environment
import app.recorder2.ClipRecorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import logging.AppLogger
import tv.medal.recorder.game.models.data.media.clip.ClipFile
import tv.medal.recorder.game.models.data.media.record.UserRecordSettings
import tv.medal.recorder.game.models.data.recorder.SegmentsMediaBufferData
import tv.medal.recorder.game.utils.recorder.FrameCacheTypePreferences
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Writes the segment recorder's samples into a row of short MP4 files in Movies/MedalTVTemp. A new
 * segment starts at the first video key frame after segmentDurationUs; only the newest segments
 * that a clip of the longest length can use are kept.
 */
class SegmentMuxer(
    val context: Context,
    val recorderPreferenceSwitch: FrameCacheTypePreferences,
    val ramRecorder: ClipRecorder,
    private val segmentDurationUs: Int,
    private val settings: UserRecordSettings,
) {
    /** Number of the segment being written; 0 before init. */
    val segmentIndex = AtomicInteger(0)

    /** The stop path's name for [segmentIndex]. */
    val index: AtomicInteger get() = segmentIndex

    val clipsDirectory: Lazy<File> = lazy {
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "MedalTVTemp")
    }

    /** Set while a finished segment is checked; see MuxerRestartCoroutine. */
    val releasing = AtomicBoolean(false)

    /** Emits Unit each time the segments on disk have been checked and found usable. */
    val state = MutableStateFlow<Unit?>(null)

    val trackFormats: MutableList<MediaFormat> = ArrayList()

    /** True once every track is added and the muxer of the first segment started. */
    val started = AtomicBoolean(false)

    /** While set, samples are dropped (the screen is turning and the encoders restart). */
    val paused = AtomicBoolean(false)

    private val lock = Any()
    private var current: MediaMuxer? = null
    private var segmentStartUs = -1L
    private var rotationRequested = false
    private var formatPending = false
    private val restart = MuxerRestartCoroutine(this) { ramRecorder.startRecording {} }
    private val checkScope = CoroutineScope(Dispatchers.IO)

    private fun segmentFile(number: Int) = File(clipsDirectory.value, "segment_%05d.mp4".format(number))

    /** Opens the first segment; tracks are added next, then the muxer is started. */
    fun init() = synchronized(lock) {
        clipsDirectory.value.mkdirs()
        trackFormats.clear()
        segmentStartUs = -1L
        rotationRequested = false
        segmentIndex.set(1)
        current = MediaMuxer(segmentFile(1).path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
    }

    fun addTrack(format: MediaFormat): Int = synchronized(lock) {
        trackFormats.add(format)
        current?.addTrack(format) ?: -1
    }

    fun muxer(): MediaMuxer? = current

    /** The track that carries video, or -1. */
    private fun videoTrack(): Int =
        trackFormats.indexOfFirst { it.getString(MediaFormat.KEY_MIME)?.startsWith("video/") == true }

    /**
     * Writes one encoded sample into the current segment. [onFailure] runs when it can't be written.
     */
    fun writeSample(data: SegmentsMediaBufferData, onFailure: (() -> Any?)?) {
        synchronized(lock) {
            if (!started.get() || paused.get() || data.trackId < 0) return
            val info = data.bufferInfo
            val isVideo = data.trackId == videoTrack()
            val keyFrame = info.flags and MediaCodec.BUFFER_FLAG_KEY_FRAME != 0
            // Video in a new format waits for a key frame to open the next segment with.
            if (isVideo && formatPending && !keyFrame) return
            if (isVideo && keyFrame) {
                if (segmentStartUs < 0) segmentStartUs = info.presentationTimeUs
                if (rotationRequested || formatPending || info.presentationTimeUs - segmentStartUs >= segmentDurationUs) {
                    rotate(info.presentationTimeUs)
                }
            }
            // A segment starts with a video key frame; anything before it can't be decoded.
            if (segmentStartUs < 0) return
            runCatching {
                current?.writeSampleData(data.trackId, data.buffer, info)
            }.onFailure {
                AppLogger.error(it)
                onFailure?.invoke()
            }
        }
    }

    /** A track's new format (the screen turned); it takes effect with the next segment. */
    fun replaceFormat(track: Int, format: MediaFormat) = synchronized(lock) {
        if (track in trackFormats.indices) trackFormats[track] = format
        formatPending = true
    }

    /** Closes the segment being written at the next video key frame. */
    fun requestRotation() = synchronized(lock) { rotationRequested = true }

    private fun rotate(startUs: Long) {
        MediaMuxerStopper(current).stop()
        val next = segmentIndex.incrementAndGet()
        val muxer = MediaMuxer(segmentFile(next).path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        trackFormats.forEach { muxer.addTrack(it) }
        muxer.start()
        current = muxer
        segmentStartUs = startUs
        rotationRequested = false
        formatPending = false
        pruneSegments(next)
        restart.restart(checkScope)
    }

    /** Keeps the segments that the longest clip can use, plus the one being written. */
    private fun pruneSegments(newest: Int) {
        val segmentSeconds = TimeUnit.MICROSECONDS.toSeconds(segmentDurationUs.toLong()).coerceAtLeast(1)
        val keep = (settings.maxClipLength / segmentSeconds + 2).toInt()
        for (number in 1..(newest - keep)) segmentFile(number).delete()
    }

    /** The finished segments, oldest first, with their length. */
    fun loadClips(): List<ClipFile> {
        val writing = segmentIndex.get()
        val files = clipsDirectory.value.listFiles { file ->
            file.name.startsWith("segment_") && file.name != segmentFile(writing).name
        } ?: return emptyList()
        return files.sortedBy { it.name }.map { ClipFile(it, TimeUnit.MICROSECONDS.toSeconds(durationUs(it))) }
    }

    fun release() = synchronized(lock) {
        MediaMuxerStopper(current).stop()
        current = null
        segmentStartUs = -1L
    }

    companion object {
        /** The longest track of an MP4 file, in microseconds; 0 when it can't be read. */
        @JvmStatic
        fun durationUs(file: File): Long {
            val extractor = MediaExtractor()
            return try {
                extractor.setDataSource(file.path)
                (0 until extractor.trackCount).maxOfOrNull { track ->
                    val format = extractor.getTrackFormat(track)
                    if (format.containsKey(MediaFormat.KEY_DURATION)) format.getLong(MediaFormat.KEY_DURATION) else 0L
                } ?: 0L
            } catch (e: Throwable) {
                AppLogger.warn(e)
                0L
            } finally {
                extractor.release()
            }
        }
    }
}
