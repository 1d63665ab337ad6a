package muxer

import android.content.Context
import android.media.MediaCodec
import android.media.MediaMuxer
import android.media.MediaScannerConnection
import app.media.local.MoviesClipFolder
import logging.AppLogger
import tv.medal.recorder.game.models.data.recorder.RamMediaBufferData
import tv.medal.recorder.game.utils.recorder.segments.muxer.MediaMuxerStopper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes one clip from the RAM buffers to Movies/ClipVault/<name>.mp4: prepare opens the file, the
 * caller adds the tracks and starts the muxer, the write calls add the samples with times counted
 * from the clip's first video frame, and finish closes the file.
 */
class ClipMuxer(private val context: Context, private val gameName: String) {
    private var mediaMuxer: MediaMuxer? = null
    private var written = false

    /** The file being written, or the last one written. */
    var file: File? = null
        private set

    fun prepare() {
        finish()
        val folder = MoviesClipFolder.invoke()
        if (!folder.exists() && folder.mkdirs()) AppLogger.logDirectoryCreated()
        val target = File(folder, clipName(gameName) + ".mp4")
        file = target
        written = false
        mediaMuxer = MediaMuxer(target.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
    }

    fun mediaMuxer(): MediaMuxer? = mediaMuxer

    fun writeVideoSamples(trackIndex: Int, samples: List<RamMediaBufferData>) {
        val startTimeUs = samples.firstOrNull()?.presentationTimeUs ?: 0L
        writeSamples(trackIndex, samples, startTimeUs)
    }

    /** Audio from before the first video frame is left out. */
    fun writeAudioSamples(trackIndex: Int, frames: List<RamMediaBufferData>, startTimeUs: Long) {
        writeSamples(trackIndex, frames.filter { it.presentationTimeUs >= startTimeUs }, startTimeUs)
    }

    private fun writeSamples(trackIndex: Int, samples: List<RamMediaBufferData>, startTimeUs: Long) {
        val muxer = mediaMuxer ?: return
        if (trackIndex < 0) return
        val info = MediaCodec.BufferInfo()
        for (sample in samples) {
            val data = sample.buffer.duplicate()
            data.position(0)
            data.limit(sample.size)
            info.set(0, sample.size, sample.presentationTimeUs - startTimeUs, sample.flags)
            muxer.writeSampleData(trackIndex, data, info)
            written = true
        }
    }

    /** Closes the file; a clip with no samples is deleted, a finished one is made known to the gallery. */
    fun finish() {
        val muxer = mediaMuxer ?: return
        mediaMuxer = null
        MediaMuxerStopper(muxer).stop()
        val target = file ?: return
        if (!written) {
            target.delete()
            return
        }
        MediaScannerConnection.scanFile(context, arrayOf(target.path), arrayOf("video/mp4"), null)
    }

    companion object {
        /** <game>_<date>_<time>: the library reads a clip with two underscores as one it recorded. */
        @JvmStatic
        fun clipName(gameName: String): String {
            val game = gameName.ifBlank { "Clip" }.replace(Regex("[^A-Za-z0-9.-]"), "-")
            return game + "_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
        }
    }
}
