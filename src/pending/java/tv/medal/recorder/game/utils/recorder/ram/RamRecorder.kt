/*
 * Keeps screen video and optional audio encoding in rolling memory buffers and, on request, muxes
 * the buffered window into a clip file. Recording starts by choosing audio encoders from the clip
 * audio setting and then starting every source in recordingSources. saveVideo reads the video
 * frames, takes the audio that matches their time span, and writes both through the lazily built
 * ClipMuxer; stopRecording releases all of it. Coroutine work runs in this object's own scope on
 * an IO dispatcher limited to parallelism one, and analytics are sent after each save attempt.
 */
package tv.medal.recorder.game.utils.recorder.ram

import analytics.AdjustAnalytics
import android.content.Context
import android.media.projection.MediaProjection
import android.os.Build
import androidx.compose.foundation.layout.v0_2
import androidx.datastore.preferences.protobuf.f1_2
import androidx.lifecycle.k_2
import audio.AudioEncoder
import audio.InternalAudioEncoder
import audio.MicAudioEncoder
import audio.MixedMicAudioEncoder
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.medal.analytics.core.MedalAnalytics
import encoder.MediaEncoder
import games.SupportedGamesRepository
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock
import kotlin.LazyThreadSafetyMode
import kotlin.concurrent.withLock
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import muxer.ClipMuxer
import request.RecordingRequest
import settings.AudioSettings
import state.RecorderStateRepository
import tv.medal.recorder.game.MedalApplication
import tv.medal.recorder.game.data.analytics.CaptureAnalytics
import tv.medal.recorder.game.models.ClipAudioSetting
import tv.medal.recorder.game.models.data.media.record.RecorderAudioSource
import tv.medal.recorder.game.models.data.media.record.UserRecordSettings
import tv.medal.recorder.game.models.data.recorder.CaptureState
import tv.medal.recorder.game.models.data.recorder.RamMediaBufferData
import tv.medal.recorder.game.repositories.counter.CounterPreferences as CounterRepository
import tv.medal.recorder.game.repositories.volume.AudioVolumeRepository
import video.VideoEncoder

/**
 * The scope's dispatcher is added last, so it is the one used. Launched bodies never run in
 * parallel with each other, though they can interleave where one suspends, as orientationChanged
 * does during its delay.
 */
class RamRecorder(
    val context: Context,
    val sessionId: String,
    val mediaProjection: MediaProjection,
    val audioSettings: AudioSettings,
    val supportedGames: SupportedGamesRepository,
    val recorderStateRepository: RecorderStateRepository,
    val medalAnalytics: MedalAnalytics,
    val adjustAnalytics: AdjustAnalytics,
    val userRecordSettings: UserRecordSettings,
    val counterRepository: CounterRepository,
    val audioVolumeRepository: AudioVolumeRepository
) : CoroutineScope by CoroutineScope(
    v0_2.a() + Dispatchers.IO.limitedParallelism(1)
), k_2 {

    /**
     * In a copy-on-write set, each forEach walks a snapshot, so a source added or removed by
     * another call during a loop does not throw. The set starts with the video encoder only;
     * configureAudioSources adds the audio encoders.
     */
    val recordingSources = CopyOnWriteArraySet<MediaEncoder>().apply {
        add(
            VideoEncoder(
                context,
                userRecordSettings,
                mediaProjection
            )
        )
    }

    /**
     * The cast throws ClassCastException at construction if the given context is not that
     * application class.
     */
    val medalApplication = context as MedalApplication

    /**
     * Built on the first read of value, without synchronization; saveVideo and stopRecording read
     * it from coroutines in this scope.
     */
    val muxerHolder = lazy(LazyThreadSafetyMode.NONE) {
        ClipMuxer(context, supportedGames)
    }
    /**
     * Set by configureAudioSources and reported with every capture analytics event.
     */
    var audioSource = RecorderAudioSource.NONE
    val isRecording = AtomicBoolean()
    val lastTimestamp = AtomicLong()
    val lock = ReentrantLock()

    /**
     * Sums the bytes each source reports as buffered. If any encoder throws, the error is logged
     * and 0 is returned rather than a partial sum.
     */
    fun getBufferedSize() = runCatching {
        recordingSources.fold(0) { acc, encoder -> acc + encoder.bufferedSize() }
    }.onFailure { Logger.error(it) }.getOrNull() ?: 0

    /**
     * Acts only while capture is in progress. The lock is held only while the coroutine is
     * launched, not while it runs.
     */
    fun orientationChanged() {
        if (recorderStateRepository.captureState.value !is CaptureState.InProgress) return
        lock.withLock {
            launch {
                runCatching {
                    val videoEncoder = recordingSources.filterIsInstance<VideoEncoder>().firstOrNull()
                    videoEncoder?.stop()
                    recorderStateRepository.setCaptureState(CaptureState.Pending)
                    // During this wait the state reads Pending, so a second orientation change
                    // returns at the guard above instead of queueing another restart.
                    delay(4.seconds)
                    // Buffers are emptied and start times reset to now, so no frames captured in
                    // the old orientation end up in a later clip. Audio encoders keep running
                    // throughout.
                    recordingSources.forEach { it.currentBuffer().clear() }
                    recordingSources.forEach { it.startTimeNanos.set(System.nanoTime()) }
                    recorderStateRepository.setCaptureState(CaptureState.InProgress())
                    videoEncoder?.start()
                }.onFailure {
                    Logger.error(it)
                }
            }
        }
    }

    /**
     * Writes the current buffers to a clip and reports the outcome through the callbacks on the
     * main thread.
     */
    fun saveVideo(
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        Logger.debug("Recording saveVideo")
        val videoRecorder = recordingSources.filterIsInstance<VideoEncoder>().firstOrNull()
        // Disabling the video buffer freezes it while its frames are read. It is turned back on at
        // the end of the coroutine on both the success and failure paths.
        videoRecorder?.buffer?.isEnabled?.set(false)
        launch {
            try {
                // With no video encoder, for example after stopRecording cleared the sources, this
                // throws into the catch below and onError is called.
                require(videoRecorder != null)
                val audioEncoders = recordingSources.filterIsInstance<AudioEncoder>()
                val bufferData = videoRecorder.buffer.getFrames()
                // The clip window runs from the first to the last buffered video frame. With
                // frames at 1,000,000 and 31,000,000 us, audio is fetched for that 30-second span.
                // An empty buffer gives 0 for both times.
                val startTime = bufferData.firstOrNull()?.presentationTimeUs ?: 0L
                val endTime = bufferData.lastOrNull()?.presentationTimeUs ?: 0L
                Logger.debug("VideoEncoder saving = ${bufferData.size}, startTime = $startTime, endTime = $endTime")
                val audioBufferData = audioEncoders
                    .filter { it.isReady.get() } // skip audio encoders that are not ready
                    .map { it.getBufferedAudio(startTime, endTime) }

                muxerHolder.value.prepare()

                // Suspends until the video encoder has published a non-null output format.
                val videoFormat = videoRecorder.outputFormat.filterNotNull().first()
                // A null muxer leaves the index at -1. Every track, video and audio, is added
                // before start is called below.
                val primaryTrackIndex = muxerHolder.value.getMuxer()?.addTrack(videoFormat) ?: -1

                // Audio frames are sorted by presentation time before writing; video frames are
                // written in buffer order.
                val audioDataWithTracks = audioBufferData.map { audioData ->
                    Pair(
                        muxerHolder.value.getMuxer()?.addTrack(audioData.format) ?: -1,
                        audioData.frames.sortedWith(FrameTimeComparator())
                    )
                }

                muxerHolder.value.getMuxer()?.start()
                muxerHolder.value.writeVideo(primaryTrackIndex, bufferData)

                audioDataWithTracks.forEach { (trackIndex, data) ->
                    muxerHolder.value.writeAudio(trackIndex, data, startTime)
                }

                muxerHolder.value.release()

                // The clip counter grows only while the recorder state repository reports active.
                if (recorderStateRepository.isActive()) {
                    counterRepository.incrementCounter("clips_taken_all_key")
                }

                trackCapture(true)

                withContext(Dispatchers.Main) {
                    onSuccess()
                }
            } catch (throwable: Throwable) {
                // The failure path also clears the application's saving flag, which the success
                // path leaves untouched.
                Logger.error(throwable)
                muxerHolder.value.release()
                withContext(Dispatchers.Main) {
                    onError(throwable)
                }
                medalApplication.isSavingClip = false
                trackCapture(false)
            }
            videoRecorder?.buffer?.isEnabled?.set(true)
        }
    }

    /**
     * Audio setup, starting each source and setting isRecording all happen inside one coroutine,
     * so isRecording turns true only after every start call has returned.
     */
    fun startRecording(request: RecordingRequest) {
        lock.withLock {
            Logger.debug("Recording start")
            runCatching {
                userRecordSettings.update()
                launch {
                    configureAudioSources(this@RamRecorder)
                    recordingSources.forEach { it.start() }
                    isRecording.set(true)
                }
            }
        }
    }

    /**
     * Teardown runs only if a start has completed. Either way, the trailing call on this
     * coroutine's context and the reset of isRecording still run.
     */
    fun stopRecording(stopProjection: Boolean) {
        lock.withLock {
            launch {
                if (isRecording.get()) {
                    runCatching {
                        Logger.debug("Ram recording stop")
                        muxerHolder.value.release()
                        recordingSources.forEach { it.stop() }
                        // Clearing removes the video encoder too, so later saves find no video
                        // source.
                        recordingSources.clear()
                        if (stopProjection) {
                            // The projection itself ends, and the application is notified, only
                            // when the caller asks for it.
                            mediaProjection.stop()
                            medalApplication.onProjectionStopped()
                        }
                    }.onFailure { Logger.error(it) }
                }
                f1_2.e(coroutineContext)
                isRecording.set(false)
            }
        }
    }

    /**
     * Orders frames by ascending presentation time.
     */
    private class FrameTimeComparator : Comparator<RamMediaBufferData> {
        override fun compare(o1: RamMediaBufferData, o2: RamMediaBufferData) =
            compareValues(o1.presentationTimeUs, o2.presentationTimeUs)
    }

    /**
     * Reports a successful or failed capture with the game category, game name and audio source.
     * An attribution event is also sent, for successes only.
     */
    private suspend fun trackCapture(isCapture: Boolean) {
        val packageName = medalApplication.getCurrentPackageName()
        val game = supportedGames.getSupportedGame(packageName)
        // Falls back to the package name when the game is unknown or its title is blank.
        val gameName = game?.title?.takeIf { it.isNotBlank() } ?: packageName
        val isTitleAvailable = game?.title?.isNotBlank() ?: false
        // Unknown is chosen only when the repository is active and no title exists. For example,
        // an active recording of an unlisted package reports Unknown, while the same package
        // reports Known when the repository is inactive.
        val definition = if (!recorderStateRepository.isActive() || isTitleAvailable) {
            CaptureAnalytics.Event.GameSource.Known
        } else {
            CaptureAnalytics.Event.GameSource.Unknown
        }
        medalAnalytics.track(
            if (isCapture) {
                CaptureAnalytics.Event.captured(
                    game?.category.orEmpty(),
                    gameName,
                    audioSettings.getAnalyticsAudioSetting(),
                    audioSource,
                    definition
                )
            } else {
                CaptureAnalytics.Event.captureFailed(
                    game?.category.orEmpty(),
                    gameName,
                    audioSettings.getAnalyticsAudioSetting(),
                    audioSource,
                    definition
                )
            }
        )
        if (isCapture) {
            Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))
        }
    }

    companion object {
        /**
         * With setting OFF nothing changes: audio encoders already in the set stay, and
         * audioSource keeps its last value.
         */
        private fun configureAudioSources(recorder: RamRecorder) {
            with(recorder) {
                val setting = audioSettings.getClipAudioSetting()
                if (setting != ClipAudioSetting.OFF) {
                    // All three candidate encoders are built whatever the setting. Each failure is
                    // logged and yields null, so that encoder is simply skipped. The internal
                    // encoder needs API 29 or newer.
                    val internalEncoder = runCatching {
                        if (Build.VERSION.SDK_INT < 29) error("Unsupported on this API level")
                        InternalAudioEncoder(
                            context,
                            mediaProjection,
                            userRecordSettings,
                            recorderStateRepository,
                            audioVolumeRepository
                        )
                    }
                        .onFailure { Logger.warning(it) }
                        .getOrNull()
                    val micEncoder = runCatching {
                        MicAudioEncoder(context, userRecordSettings, recorderStateRepository, audioVolumeRepository)
                    }
                        .onFailure { Logger.warning(it) }
                        .getOrNull()
                    val mixedMicEncoder = runCatching {
                        MixedMicAudioEncoder(context, userRecordSettings, recorderStateRepository, audioVolumeRepository)
                    }
                        .onFailure { Logger.error(it) }
                        .getOrNull()
                    val encoders = recordingSources
                    // Old audio encoders are dropped first so that repeated starts do not stack
                    // duplicates.
                    encoders.removeAll { it is AudioEncoder }
                    when (setting) {
                        ClipAudioSetting.MIC -> {
                            micEncoder?.let(encoders::add)
                            audioSource = RecorderAudioSource.MIC
                        }

                        ClipAudioSetting.INTERNAL -> {
                            internalEncoder?.let(encoders::add)
                            audioSource = RecorderAudioSource.INTERNAL
                            // The microphone is added alongside internal audio unless this
                            // preference is false; it defaults to true. On API 28 the internal
                            // encoder is null, so only the mic is recorded, though audioSource
                            // still says INTERNAL.
                            if (audioSettings.preferences.getBoolean("KEY_AUDIO_MIC_FALLBACK", true)) {
                                micEncoder?.let(encoders::add)
                            }
                        }

                        ClipAudioSetting.MIC_AND_INTERNAL -> {
                            mixedMicEncoder?.let(encoders::add)
                            internalEncoder?.let(encoders::add)
                            audioSource = RecorderAudioSource.INTERNAL_AND_MIC
                        }

                        else -> {
                            // Any other setting leaves no audio encoder in the set.
                            Logger.info("No audio encoder set")
                            audioSource = RecorderAudioSource.NONE
                        }
                    }
                }
            }
        }
    }
}
