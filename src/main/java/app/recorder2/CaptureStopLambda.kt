/*
 * Mutes the recorder, marks capture Pending, waits four seconds, flushes each audio source and
 * restarts those that are VideoEncoders, then marks capture InProgress and unmutes. A throw ends
 * the sequence and is only logged.
 */
package app.recorder2

import app.encoder.VideoEncoder
import kotlinx.coroutines.delay
import logging.AppLogger
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import tv.medal.recorder.game.models.data.recorder.CaptureState

suspend fun ClipRecorder.stopInternal() {
    runCatching {
        setMuted(true)
        recorderStateRepository.setCaptureState(CaptureState.Pending)
        delay(4.toDuration(DurationUnit.SECONDS))
        audioSources.forEach { it.flush(); if (it is VideoEncoder) { it.stop(); it.start() } }
        recorderStateRepository.setCaptureState(CaptureState.InProgress())
        setMuted(false)
    }.onFailure {
        AppLogger.instance.d(it)
    }
}
