/*
 * Saves a clip from a SegmentsRecorder, retrying on failure, and reports the outcome on the main
 * thread. A private helper asks the recorder to save a part of the clip length. On success it may
 * bump a clip counter, cleans up the recorder and then calls onSaved. On failure or a thrown error
 * it calls onError and then cleans up. A private provider gives a temp folder under the public
 * Movies directory.
 */
package tv.medal.recorder.game.utils.recorder.segments

import android.os.Environment
import java.io.File
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.Logger

class SegmentsRecorder {

    private class SaveVideoCoroutine(
        private val recorder: SegmentsRecorder,
        private val onSaved: () -> Unit,
        private val onError: (Throwable) -> Unit,
    ) {
        suspend fun run() {
            try {
                val recorderSaveTimeOut = 3
                val recorderSaveDelaySeconds = 5.seconds
                val clipDurationSeconds = recorder.settings.getClipLength()
                // The saved span is a fifth of the clip length, so a length of 30 gives 6.
                val captureSeconds = clipDurationSeconds / 5
                var recorderSaveTimeOutCount = 0
                var recorderSaved = false

                // Stops after the first successful save or after the third attempt.
                while (!recorderSaved && recorderSaveTimeOutCount < recorderSaveTimeOut) {
                    recorderSaveTimeOutCount++
                    Logger.log("Recorder save attempt count = $recorderSaveTimeOutCount")
                    val savedSuccessfully = recorder.saveClip(captureSeconds)
                    if (savedSuccessfully) {
                        recorderSaved = true
                    } else {
                        delay(recorderSaveDelaySeconds)
                    }
                }

                if (recorderSaved) {
                    if (recorder.clipCounterPolicy.isEnabled()) {
                        // Switches to the IO dispatcher itself
                        recorder.counterRepository.incrementCounter("clips_taken_all_key")
                    }
                    // On success, cleanup runs before onSaved; on failure, cleanup runs after
                    // onError.
                    recorder.cleanup(true)
                    withContext(Dispatchers.Main) {
                        onSaved()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        onError(IllegalStateException("Recorder save attempts failed"))
                    }
                    recorder.cleanup(false)
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    onError(e)
                }
                recorder.cleanup(false)
            }
        }
    }

    private object TempDirectoryProvider {
        /**
         * The operator lets callers write TempDirectoryProvider() to get the folder.
         */
        operator fun invoke(): File {
            return File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                "MedalTVTemp"
            )
        }
    }
}
