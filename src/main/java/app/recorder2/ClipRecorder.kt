/*
 * Records a screen capture with a video encoder plus audio recorders chosen from the audio
 * setting, and saves their buffered output as a clip. startRecording builds the audio sources once
 * and starts every source. saveVideo then finalizes the buffers, flushes them and reports a
 * success or failure analytics event. flushBuffers, setMuted and getTotalAudioSize act on the same
 * shared source set. Work runs on a scope that executes one block at a time, and a lock only
 * serializes the queuing of that work.
 */
package app.recorder2

import android.content.Context
import android.media.projection.MediaProjection
import android.os.Build
import app.audio.InternalAudioRecorder
import app.audio.MicAudioRecorder
import app.audio.VolumeAudioEncoder
import app.encoder.VideoEncoder
import app.launcher.SupportedGamesSyncable
import app.settings2.AppSettings
import capture.CaptureListener
import com.medal.analytics.core.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.AppLogger
import muxer.ClipMuxer
import kotlin.LazyThreadSafetyMode
import tv.medal.recorder.game.MedalApplication
import tv.medal.recorder.game.models.ClipAudioSetting
import tv.medal.recorder.game.models.data.media.record.RecorderAudioSource
import tv.medal.recorder.game.models.data.media.record.UserRecordSettings
import tv.medal.recorder.game.data.analytics.AnalyticsScope
import tv.medal.recorder.game.data.analytics.CaptureAnalytics
import tv.medal.recorder.game.repositories.counter.CounterPreferences
import tv.medal.recorder.game.repositories.recorder.RecorderContextRepository
import tv.medal.recorder.game.repositories.recorder.RecorderRepository
import tv.medal.recorder.game.repositories.volume.AudioVolumeRepository
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Delegating to a scope on Dispatchers.IO limited to parallelism 1 means launched blocks never run
 * at the same time, and the SupervisorJob keeps one failed launch from cancelling the others.
 */
class ClipRecorder
    (
    private val context: Context,
    val gameName: String,
    val mediaProjection: MediaProjection,
    private val audioSettings: AppSettings,
    private val gameRepository: SupportedGamesSyncable,
    val recorderStateRepository: RecorderRepository,
    private val medalAnalytics: AnalyticsTracker,
    private val recordSettings: UserRecordSettings,
    val counterRepository: CounterPreferences,
    private val volumeRepository: AudioVolumeRepository,
    val recorderContextRepository: RecorderContextRepository,
) : CoroutineScope by CoroutineScope(Dispatchers.IO.limitedParallelism(1) + SupervisorJob()) {
    // Holds the video encoder as well as the audio recorders; the copy-on-write set lets launched
    // blocks iterate while other calls add or remove members, and adding a source already present
    // does nothing.
    val audioSources = CopyOnWriteArraySet<CaptureListener>().apply {
        add(VideoEncoder(context, recordSettings, mediaProjection))
    }
    // The cast throws at construction unless the context is a MedalApplication, which
    // trackRecordingEvent needs for the foreground package lookup.
    private val application: MedalApplication = context as MedalApplication

    // With LazyThreadSafetyMode.NONE the muxer is built on first access without synchronization,
    // so two threads reaching it at once may each build one.
    val lazyLibrary = lazy(LazyThreadSafetyMode.NONE) { ClipMuxer(context, gameName) }

    // Set by setupAudioEncoders to the chosen mode, even when that mode's recorder failed to
    // build, and reported in every analytics event.
    var audioSource: RecorderAudioSource = RecorderAudioSource.NONE
        private set

    // Sums bufferedSize over every source, video encoder included; if any source throws, the
    // failure is logged and the result is 0.
    fun getTotalAudioSize(): Int {
        return runAsRamBuffer {
            audioSources.sumOf { it.bufferedSize() }
        } ?: 0
    }

    // Runs block, logs any Throwable it raises and returns null in place of a result.
    private inline fun <T> runAsRamBuffer(block: () -> T): T? {
        return runCatching {
            block()
        }.onFailure {
            AppLogger.warn(it)
        }.getOrNull()
    }
    // Guards startRecording so only the call that flips it from false to true sets up and starts
    // the sources.
    val isStarted = AtomicBoolean(false)
    private val lastTimestamp = AtomicLong(0L)
    // Held only while a block is queued, not while its work runs on the scope.
    private val lock = ReentrantLock()

    // Returns at once; the flush of every source happens later in a launched block.
    fun flushBuffers() {
        lock.withLock {
            launch {
                audioSources.forEach {
                    it.flush()
                }
            }
        }
    }

    fun saveVideo(
        onSuccess: () -> Unit,
        onError: (exception: Throwable?) -> Unit,
    ) {
        AppLogger.debug("Recording saveVideo")

        // The first VideoEncoder in the set, or null when none is present; its muxer's trim flag
        // is switched off before the save is queued.
        val videoEncoder = audioSources.filterIsInstance<VideoEncoder>().firstOrNull()
        val trimmer = videoEncoder?.muxer

        // Force disable trimming on capture
        trimmer?.trimEnabled?.set(false)

        // onSuccess and onError are invoked on the scope's IO thread, not the caller's.
        launch {
            runCatching {
                // Finalize the buffered tracks of all sources into a clip
                saveClips(videoEncoder, {}) { throw it }
            }.onSuccess {
                onSuccess()

                // Flush all buffers after video is saved
                flushBuffers()
                trackRecordingEvent(true)
            }.onFailure {
                flushBuffers()

                AppLogger.warn(it)
                onError(it)

                trackRecordingEvent(false)
            }
        }
    }

    // Builds the internal, mic and volume candidates up front whatever the setting, logging each
    // failed construction as null, then adds only those the setting's branch picks.
    private fun setupAudioEncoders() {
        val audioSetting = audioSettings.audioSetting
        // OFF returns before audioSource is touched, so it keeps its prior value and only the
        // video encoder records.
        if (audioSetting == ClipAudioSetting.OFF) {
            return
        }

        val internalAudio = runCatching {
            // Below API level Q the check throws, runCatching catches it, and internalAudio is
            // null.
            check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { "Unsupported on this API level" }

            InternalAudioRecorder(
                context, mediaProjection, recordSettings, recorderStateRepository, volumeRepository
            )
        }.onFailure {
            AppLogger.error(it)
        }.getOrNull()

        val micAudio = runCatching {
            MicAudioRecorder(
                context,
                recordSettings,
                recorderStateRepository,
                volumeRepository
            )
        }.onFailure {
            AppLogger.error(it)
        }.getOrNull()

        val volumeAudio = runAsRamBuffer {
            VolumeAudioEncoder(
                context,
                recordSettings,
                recorderStateRepository,
                volumeRepository
            )
        }

        // Clears any volume encoder already in the set; other audio recorders are not removed
        // here.
        audioSources.removeAll {
            it is VolumeAudioEncoder
        }

        when (audioSetting) {
            ClipAudioSetting.MIC -> {
                micAudio?.let {
                    audioSources.add(it)
                }

                // Set to MIC even when micAudio is null, in which case only video is recorded.
                audioSource = RecorderAudioSource.MIC
            }

            ClipAudioSetting.INTERNAL -> {
                internalAudio?.let {
                    audioSources.add(it)
                }

                audioSource = RecorderAudioSource.INTERNAL

                // The mic fallback preference defaults to true when unset, and the mic is added
                // whether or not internal audio was built while audioSource stays INTERNAL; on API
                // 28 with the preference unset the set becomes video encoder plus mic.
                if (audioSettings.prefs.getBoolean("KEY_AUDIO_MIC_FALLBACK", true) && micAudio != null) {
                    audioSources.add(micAudio)
                }
            }

            ClipAudioSetting.MIC_AND_INTERNAL -> {
                // This mode adds the volume encoder and the internal recorder but not micAudio;
                // the volume encoder is the only kind of source setMuted acts on.
                audioSources.apply {
                    volumeAudio?.let {
                        add(it)
                    }
                    internalAudio?.let {
                        add(it)
                    }
                }

                audioSource = RecorderAudioSource.INTERNAL_AND_MIC
            }

            else -> {
                AppLogger.info("No audio encoder set")

                audioSource = RecorderAudioSource.NONE
            }
        }
    }

    fun startRecording(
        onFailure: () -> Unit,
    ) {
        lock.withLock {
            AppLogger.debug("Recording start")
            // Exceptions from update or launch are caught and dropped here; onFailure is only
            // handed to each source's start.
            runCatching {
                recordSettings.update()

                launch {
                    // A later call still runs update above but returns here without touching the
                    // sources.
                    if (!isStarted.compareAndSet(false, true)) {
                        return@launch
                    }

                    // Setup available encoders based on user settings
                    setupAudioEncoders()

                    lastTimestamp.set(System.currentTimeMillis())
                    audioSources.forEach { item ->
                        // Initialize the encoder to start frames collection
                        item.start(onFailure)
                    }
                }
            }
        }
    }

    // Only VolumeAudioEncoder members are muted, so in the MIC or INTERNAL modes this changes
    // nothing.
    fun setMuted(muted: Boolean) {
        lock.withLock {
            launch {
                audioSources.forEach { item ->
                    if (item is VolumeAudioEncoder) {
                        item.setMute(muted)
                    }
                }
            }
        }
    }

    private suspend fun trackRecordingEvent(success: Boolean) {
        // Track analytics event
        val packageName = application.getForegroundPackage()
        val game = gameRepository.supportedGamesDao.getSupportedGamesByPackage(packageName)

        val gameTitle = game?.title
        // Fall back to the package name when the game has no usable title
        val displayName = if (gameTitle != null && !gameTitle.isBlank()) gameTitle else packageName
        val hasTitle = gameTitle != null && !gameTitle.isBlank()

        // Game scope is picked only when the supported flag is set and the title is missing or
        // blank; a null title with the flag set gives AnalyticsScope.game, while any non-blank
        // title gives AnalyticsScope.all.
        val analyticsScope =
            if (recorderStateRepository.supported.get() && !hasTitle) AnalyticsScope.game else AnalyticsScope.all

        // Both events take the same fields; the success flag only picks which builder makes the
        // event.
        val event = if (success) {
            CaptureAnalytics.clipCapturedEvent(
                game?.category,
                displayName,
                gameTitle,
                audioSettings.clipLength,
                audioSource,
                analyticsScope
            )
        } else {
            CaptureAnalytics.clipCaptureFailedEvent(
                game?.category,
                displayName,
                gameTitle,
                audioSettings.clipLength,
                audioSource,
                analyticsScope
            )
        }

        medalAnalytics.track(event)
    }
}
