/*
 * Starts a recording in three guarded stages. First it marks the capture state Pending and waits
 * one second. Next it prepares capture on the IO dispatcher when needed. Then it sets up the
 * session and starts every audio source against the lazyLibrary muxer with a shared start
 * timestamp. An exception in any stage is logged, triggers requestStop(true), runs onFailure on
 * Main and ends the call; only full success sets InProgress, isRecording and lastStartTime.
 */
package app.recorder2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.AppLogger
import tv.medal.recorder.game.models.data.recorder.CaptureState
import kotlin.time.Duration.Companion.seconds

suspend fun CoroutineScope.startRecording(recorder: ClipRecorder, onFailure: () -> Unit) {
    AppLogger.debug("Recording start")
    try {
        recorder.recorderStateRepository.updateState(CaptureState.Pending)
        // Cancellation during this delay is also a Throwable, so it is handled like any other
        // failure.
        delay(1.seconds)
    } catch (e: Throwable) {
        AppLogger.error(e)
        recorder.requestStop(true)
        withContext(Dispatchers.Main) { runAction(onFailure) }
        return
    }
    try {
        if (recorder.captureController.isPrepared.get().not()) {
            // Example: a last start 1500 ms ago is not over 2000, so preparation is skipped even
            // though the controller is unprepared.
            val timeSinceLastSession = System.currentTimeMillis() - recorder.lastStartTime.get()
            // Capture is set up again on the IO dispatcher when the last start is too old
            if (timeSinceLastSession > 2.seconds.inWholeMilliseconds) {
                withContext(Dispatchers.IO) { recorder.prepareCapture() }
            }
        }
    } catch (e: Throwable) {
        AppLogger.error(e)
        recorder.requestStop(true)
        withContext(Dispatchers.Main) { runAction(onFailure) }
        return
    }
    try {
        recorder.setUpSession()
        // One nanoTime reading is shared by all audio sources so that their start times match.
        val timestamp = System.nanoTime()
        recorder.audioSources.forEach { listener ->
            listener.attachMuxer(recorder.lazyLibrary.value)
            listener.startTimeNs.set(timestamp)
            listener.start()
        }
        recorder.recorderStateRepository.updateState(CaptureState.InProgress())
        recorder.isRecording.set(true)
        // The two-second check above reads this value on the next start.
        recorder.lastStartTime.set(System.currentTimeMillis())
    } catch (e: Throwable) {
        AppLogger.error(e)
        recorder.requestStop(true)
        withContext(Dispatchers.Main) { runAction(onFailure) }
        return
    }
}
