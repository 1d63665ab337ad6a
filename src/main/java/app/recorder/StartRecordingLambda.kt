/*
 * Starts a recording session by adding the session segment, starting audio capture, resetting the
 * clips directory and initialising the muxer. Each segment is then started, and a muxer track is
 * registered for each one whose output format arrives in time. All segments share one start
 * timestamp. After the muxer starts, the capture state moves from Pending to InProgress. Any
 * failure is only logged, so the state can remain Pending.
 */
package app.recorder

import logging.AppLogger
import app.recorder.audio.AudioEncoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds
import tv.medal.recorder.game.models.data.recorder.CaptureState

suspend fun Recorder.startRecording() {
    runCatching {
        captureRepository.setCaptureState(CaptureState.Pending)

        segments.add(recorderSession)
        prepareSegments()

        // Audio records start 4 seconds before the muxer and segments, so audio is already flowing
        // when encoding begins.
        segments.filterIsInstance<AudioEncoder>().forEach { segment ->
            segment.audioRecord.startRecording()
        }
        delay(4.seconds)

        mediaMuxer.clipsDirectory.value?.deleteRecursively()

        mediaMuxer.init()

        // Every segment gets this same value, so all tracks share one time base.
        val startNanos = System.nanoTime()

        segments.forEach { segment ->
            segment.mediaMuxer.set(mediaMuxer)
            segment.startNanos.set(startNanos)
            segment.start()

            // A segment whose format does not arrive within 4 seconds gets no muxer track and
            // keeps its previous trackIndex.
            val format = withTimeoutOrNull(4.seconds) {
                segment.awaitOutputFormat()
            }

            if (format != null) {
                val trackIndex = mediaMuxer.addTrack(format)
                segment.trackIndex.set(trackIndex)
            }
        }

        AppLogger.Default.log("Muxer start")
        val muxer = mediaMuxer.muxer()

        muxer?.start()
        mediaMuxer.started.set(true)

        // Skipping this when the state is already InProgress keeps the existing InProgress value.
        if (captureRepository.captureStateFlow.value !is CaptureState.InProgress) {
            captureRepository.setCaptureState(CaptureState.InProgress())
        }

        startTime.set(System.currentTimeMillis())
    }.onFailure(AppLogger.Default::error)
}
