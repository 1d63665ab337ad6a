/*
 * Saves a clip by calling saveAttempt up to three times, then reports the outcome through the
 * callbacks on the main dispatcher. On success it bumps the clips-taken counter when capture is
 * supported and sets the saving flag to true. A final failure or any thrown exception calls
 * onError and sets the flag to false.
 */
package app.recorder

import logging.AppLogger
import tv.medal.recorder.game.repositories.counter.GetCountLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

suspend fun Recorder.saveClips(
    onSuccess: () -> Unit,
    onError: (Throwable) -> Unit,
) {
    runCatching {
        // Computed once and passed unchanged to every attempt; a clipLength of 30 gives 6.
        var segmentsRemaining = settings.clipLength / 5
        var retries = 0
        var success = false

        while (!success && retries < 3) {
            retries++
            AppLogger.Default.log("Recorder save attempt count = $retries")

            success = saveAttempt(segmentsRemaining)

            // The wait also follows the third failure, so three failed attempts add about 15
            // seconds of delay before onError runs.
            if (!success) delay(5.seconds)
        }

        if (success) {
            if (captureRepository.supported.get()) {
                GetCountLambda(this, "clips_taken_all_key", counterPreferences)()
            }

            setSaving(true)

            withContext(Dispatchers.Main) { onSuccess.invoke() }
        } else {
            // Every attempt failed: report it to the caller
            withContext(Dispatchers.Main) { onError(IllegalStateException()) }

            setSaving(false)
        }
    }.onFailure { exception ->
        withContext(Dispatchers.Main) {
            onError(exception)
        }

        setSaving(false)
    }
}
