package app.recorder

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.media.MediaScannerConnection
import android.media.projection.MediaProjection
import android.os.Build
import app.encoder.VideoEncoder
import app.launcher.SupportedGamesSyncable
import app.recorder.audio.AudioEncoder
import app.recorder.audio.InternalAudioSource
import app.recorder.audio.MicAudioSource
import app.recorder.audio.ProjectionAudioSource
import app.recorder2.ClipRecorder
import app.settings2.AppSettings
import com.medal.analytics.core.AnalyticsTracker
import encoder.ClipSegment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import logging.AppLogger
import muxer.ClipMuxer
import tv.medal.recorder.game.models.ClipAudioSetting
import tv.medal.recorder.game.models.data.media.record.UserRecordSettings
import tv.medal.recorder.game.repositories.counter.CounterPreferences
import tv.medal.recorder.game.repositories.recorder.RecorderContextRepository
import tv.medal.recorder.game.repositories.recorder.RecorderRepository
import tv.medal.recorder.game.repositories.volume.AudioVolumeRepository
import tv.medal.recorder.game.utils.exceptions.ConcatenatorSaveException
import tv.medal.recorder.game.utils.recorder.FrameCacheTypePreferences
import tv.medal.recorder.game.utils.recorder.segments.muxer.MediaMuxerStopper
import tv.medal.recorder.game.utils.recorder.segments.muxer.SegmentMuxer
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * The segment recorder: screen and sound are written into 5-second MP4 segments on disk, and a
 * save joins the newest ones into Movies/ClipVault/<name>.mp4, cut to the clip length. Its steps
 * live in this package's extension functions (startRecording, saveClips, stopRecording,
 * handleOrientationChange); jobs run one at a time on an IO lane.
 */
class Recorder(
    val context: Context,
    val gameName: String,
    val projection: MediaProjection,
    val appSettings: AppSettings,
    val supportedGamesSyncable: SupportedGamesSyncable,
    val recorderRepository: RecorderRepository,
    val medalAnalytics: AnalyticsTracker,
    val preferences: FrameCacheTypePreferences,
    val ramRecorder: ClipRecorder,
    val userRecordSettings: UserRecordSettings,
    val counterPreferences: CounterPreferences,
    val audioVolumeRepository: AudioVolumeRepository,
    val recorderContextRepository: RecorderContextRepository,
) : CoroutineScope by CoroutineScope(Dispatchers.IO.limitedParallelism(1) + SupervisorJob()) {

    // The steps name some parts differently; these are the same objects.
    val captureRepository: RecorderRepository get() = recorderRepository
    val captureState get() = recorderRepository.captureStateFlow
    val settings: UserRecordSettings get() = userRecordSettings
    val frameCachePreferences: FrameCacheTypePreferences get() = preferences
    val clipRecorder: ClipRecorder get() = ramRecorder

    /** The package being recorded. */
    val packageName: String get() = gameName

    /** The screen encoder; it heads [segments] once recording starts. */
    val recorderSession = VideoEncoder(context, userRecordSettings, projection)

    /** Every encoder writing into the segments, screen first. */
    val segments: MutableList<ClipSegment> = CopyOnWriteArrayList()

    /** The audio encoders of [segments]. */
    val audioSources: List<AudioEncoder> get() = segments.filterIsInstance<AudioEncoder>()

    val mediaMuxer: SegmentMuxer by lazy { RecordingFileFactory(this, 0).invoke() as SegmentMuxer }

    /** The segments' folder, removed when recording stops. */
    val outputDirectory: Lazy<File> get() = mediaMuxer.clipsDirectory

    /** When the last start finished, in milliseconds. */
    val startTime = AtomicLong(0L)

    val isSaving = AtomicBoolean(false)

    /** Name of the next clip file, without extension. */
    fun recordingFileName(): String = ClipMuxer.clipName(gameName)

    /** Builds the audio encoders the audio setting asks for; one that fails to build is left out. */
    fun prepareSegments() {
        segments.removeAll { it is AudioEncoder }
        val setting = appSettings.audioSetting
        val internal = {
            runCatching {
                check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { "Unsupported on this API level" }
                ProjectionAudioSource(context, projection, userRecordSettings, recorderRepository, audioVolumeRepository)
            }.onFailure { AppLogger.error(it) }.getOrNull()
        }
        val mic = {
            runCatching {
                MicAudioSource(context, userRecordSettings, recorderRepository, audioVolumeRepository)
            }.onFailure { AppLogger.error(it) }.getOrNull()
        }
        val sources = when (setting) {
            ClipAudioSetting.MIC -> listOf(mic())
            ClipAudioSetting.INTERNAL -> listOf(
                internal(),
                if (appSettings.prefs.getBoolean("KEY_AUDIO_MIC_FALLBACK", true)) {
                    runCatching {
                        InternalAudioSource(context, userRecordSettings, recorderRepository, audioVolumeRepository)
                    }.onFailure { AppLogger.error(it) }.getOrNull()
                } else null,
            )
            ClipAudioSetting.MIC_AND_INTERNAL -> listOf(internal(), mic())
            else -> emptyList()
        }
        segments.addAll(sources.filterNotNull())
    }

    /** Seconds of finished segments on disk. */
    fun getTotalAudioSize(): Int =
        runCatching { mediaMuxer.loadClips().sumOf { it.durationInSeconds }.toInt() }
            .onFailure { AppLogger.warn(it) }.getOrDefault(0)

    /** Reads the settings again (clip length, resolution, frame rate) and starts recording. */
    fun start() {
        runCatching { userRecordSettings.update() }.onFailure { AppLogger.error(it) }
        launch { startRecording() }
    }

    /** While disabled, samples are dropped instead of written. */
    fun setEnabled(enabled: Boolean) {
        mediaMuxer.paused.set(!enabled)
    }

    fun setPaused(paused: Boolean) {
        mediaMuxer.paused.set(paused)
    }

    fun setSaving(saving: Boolean) {
        isSaving.set(saving)
    }

    /** Saves the last clip-length seconds; the callbacks run on the main thread. */
    fun stop(onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        if (!isSaving.compareAndSet(false, true)) return
        launch {
            saveClips(onSuccess, onError)
            isSaving.set(false)
        }
    }

    /** Stops recording and frees the encoders, the segments and, with [stopProjection], the projection. */
    fun release(stopProjection: Boolean) {
        launch { stopRecording(stopProjection) }
    }

    /** The screen turned: pause, then restart the screen encoder at its new size in a new segment. */
    fun orientationChanged() {
        launch {
            handleOrientationChange()
            runCatching {
                val video = recorderSession
                video.stop()
                video.outputFormat.update(null)
                video.start()
                withTimeoutOrNull(4.seconds) { video.awaitOutputFormat() }?.let {
                    mediaMuxer.replaceFormat(video.trackIndex.get(), it)
                }
                mediaMuxer.requestRotation()
            }.onFailure { AppLogger.error(it) }
            setPaused(false)
        }
    }

    /**
     * Joins the newest finished segments into a clip of at most the clip length, starting at a
     * video key frame. [segmentCount] full segments are wanted besides the one just closed.
     */
    suspend fun saveAttempt(segmentCount: Int): Boolean {
        val before = mediaMuxer.segmentIndex.get()
        mediaMuxer.requestRotation()
        // The segment being written closes at the next key frame, one second apart at most.
        for (i in 0 until 30) {
            if (mediaMuxer.segmentIndex.get() != before) break
            delay(100.milliseconds)
        }
        if (mediaMuxer.segmentIndex.get() == before) return false
        val clips = mediaMuxer.loadClips().filter { it.durationInSeconds >= 0 }.takeLast(segmentCount + 1)
        if (clips.isEmpty()) return false
        val target = RecordingFileFactory(this, 1).invoke() as File
        return try {
            concatenate(clips.map { it.file }, target, TimeUnit.SECONDS.toMicros(settings.clipLength.toLong()))
            MediaScannerConnection.scanFile(context, arrayOf(target.path), arrayOf("video/mp4"), null)
            true
        } catch (e: Throwable) {
            AppLogger.error(e)
            target.delete()
            false
        }
    }

    /** Copies the samples of [files] one after another into [target], keeping the last [lengthUs]. */
    private fun concatenate(files: List<File>, target: File, lengthUs: Long) {
        val frameUs = 1_000_000L / settings.fps.coerceAtLeast(1)
        // First pass: where each file starts on the joined timeline, and the video key frames.
        val offsets = ArrayList<Long>()
        val firsts = ArrayList<Long>()
        val keyFrames = ArrayList<Long>()
        var formats: List<MediaFormat> = emptyList()
        var offsetUs = 0L
        for (file in files) {
            readSamples(file) { extractor, trackFormats ->
                if (formats.isEmpty()) formats = trackFormats
                if (trackFormats.size != formats.size) throw ConcatenatorSaveException("Track count differs in ${file.name}")
                val video = videoTrack(trackFormats)
                var firstUs = -1L
                var lastUs = 0L
                while (extractor.sampleTime >= 0) {
                    val time = extractor.sampleTime
                    if (firstUs < 0) firstUs = time
                    lastUs = maxOf(lastUs, time)
                    if (extractor.sampleTrackIndex == video && extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) {
                        keyFrames.add(offsetUs + time - firstUs.coerceAtLeast(0))
                    }
                    extractor.advance()
                }
                offsets.add(offsetUs)
                firsts.add(firstUs.coerceAtLeast(0))
                if (firstUs >= 0) offsetUs += lastUs - firstUs + frameUs
            }
        }
        val cutUs = (offsetUs - frameUs - lengthUs).coerceAtLeast(0L)
        val startUs = keyFrames.firstOrNull { it >= cutUs } ?: throw ConcatenatorSaveException("No key frame in the segments")
        // Second pass: the samples from that key frame on, with times counted from it.
        val muxer = MediaMuxer(target.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        try {
            formats.forEach { muxer.addTrack(it) }
            muxer.start()
            val info = MediaCodec.BufferInfo()
            val buffer = ByteBuffer.allocate(4 * 1024 * 1024)
            files.forEachIndexed { index, file ->
                readSamples(file) { extractor, _ ->
                    while (true) {
                        buffer.clear()
                        val size = extractor.readSampleData(buffer, 0)
                        if (size < 0) break
                        val time = offsets[index] + extractor.sampleTime - firsts[index]
                        if (time >= startUs) {
                            val sync = extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0
                            info.set(0, size, time - startUs, if (sync) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0)
                            buffer.position(0)
                            buffer.limit(size)
                            muxer.writeSampleData(extractor.sampleTrackIndex, buffer, info)
                        }
                        extractor.advance()
                    }
                }
            }
        } finally {
            MediaMuxerStopper(muxer).stop()
        }
    }

    private fun videoTrack(formats: List<MediaFormat>) =
        formats.indexOfFirst { it.getString(MediaFormat.KEY_MIME)?.startsWith("video/") == true }

    /** Opens [file] with every track selected and hands the extractor to [block]. */
    private fun readSamples(file: File, block: (MediaExtractor, List<MediaFormat>) -> Unit) {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(file.path)
            val formats = (0 until extractor.trackCount).map { extractor.getTrackFormat(it) }
            formats.indices.forEach { extractor.selectTrack(it) }
            block(extractor, formats)
        } finally {
            extractor.release()
        }
    }
}
