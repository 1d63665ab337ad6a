/*
 * On an orientation change, marks capture as pending, pauses the recorder, waits four seconds,
 * then sets capture back to in progress, logging any failure.
 */
package app.recorder

import kotlinx.coroutines.delay
import logging.AppLogger
import tv.medal.recorder.game.models.data.recorder.CaptureState
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun Recorder.handleOrientationChange() {
    runCatching {
        AppLogger.log("VideoEncoder orientationChanged")
        captureState.value = CaptureState.Pending
        setPaused(true)
        delay(4.toDuration(DurationUnit.SECONDS))
        captureState.value = CaptureState.InProgress()
    }.onFailure { AppLogger.error(it) }
    // This sits outside runCatching, so the saving flag is cleared whether or not the steps above
    // failed.
    isSaving.set(false)
}
