package app.recorder2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import logging.AppLogger

/**
 * Teardown errors are logged and not rethrown.
 */
suspend fun CoroutineScope.stopRecording(recorder: ClipRecorder, releaseMuxer: Boolean) {
    try {
        if (recorder.isRecording.get()) {
            AppLogger.debug("Ram recording stop")
            recorder.lazyLibrary.value.finish()
            recorder.audioSources.forEach { it.stop() }
            recorder.audioSources.clear()
            // The projection and capture are released only when releaseMuxer is true.
            if (releaseMuxer) {
                recorder.mediaProjection.stop()
                recorder.captureController.release()
            }
        }
    } catch (e: Throwable) {
        AppLogger.error(e)
    }
    // If cancelled, this throws, so isRecording is not reset.
    ensureActive()
    recorder.isRecording.set(false)
    recorder.recorderContextRepository.refresh()
}
