package app.recorder2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import logging.AppLogger

/**
 * Teardown errors are logged and not rethrown.
 */
suspend fun CoroutineScope.stopRecording(recorder: ClipRecorder, releaseMuxer: Boolean) {
    try {
        if (recorder.isStarted.get()) {
            AppLogger.debug("Ram recording stop")
            recorder.lazyLibrary.value.finish()
            recorder.audioSources.forEach { it.stop() }
            recorder.audioSources.clear()
            // The projection is released only when releaseMuxer is true.
            if (releaseMuxer) {
                recorder.mediaProjection.stop()
            }
        }
    } catch (e: Throwable) {
        AppLogger.error(e)
    }
    recorder.isStarted.set(false)
    // If cancelled, this throws, so the context is not cleared.
    ensureActive()
    recorder.recorderContextRepository.clear()
}
