/*
 * Tears down a recording: the muxer is reset only if it was started, and every segment is stopped
 * and dropped. The projection is stopped only when files are to be deleted. Errors are logged, and
 * cancellation is checked before the recorder context is cleared.
 */
package app.recorder

import logging.AppLogger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

suspend fun Recorder.stopRecording(shouldDeleteFiles: Boolean) {
    runCatching {
        mediaMuxer.run {
            if (started.get()) {
                release()
                index.set(0)
                started.set(false)
                state.value = null
                clipsDirectory.value?.deleteRecursively()
                trackFormats.clear()
            }
        }

        segments.forEach { it.stop() }
        segments.clear()

        // With false, the projection keeps running while the segments and output are removed.
        if (shouldDeleteFiles) {
            projection.stop()
        }

        outputDirectory.value.deleteRecursively()
    }.onFailure(AppLogger.Default::error)

    // If the coroutine was cancelled, this throws, so recorderContextRepository is not cleared.
    coroutineContext.ensureActive()

    recorderContextRepository.clear()
}
