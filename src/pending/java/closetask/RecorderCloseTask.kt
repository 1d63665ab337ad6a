package closetask

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import tv.medal.recorder.game.MedalApplication

/**
 * Ends the recording when the user exits from the notification: the screen capture stops (the
 * recorder releases its encoders when its projection stops) and the recorder is let go.
 */
class RecorderCloseTask(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val application = context.applicationContext as MedalApplication
        val recorder = application.recorderController ?: return
        AppLogger.info("Recorder closed from the notification")
        runCatching { recorder.ramRecorder.mediaProjection.stop() }.onFailure(AppLogger::logError)
        application.clearRecorderService()
    }
}
