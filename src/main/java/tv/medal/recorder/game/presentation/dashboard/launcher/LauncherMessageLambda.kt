package tv.medal.recorder.game.presentation.dashboard.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The search field's text: it becomes the view model's search text, which starts a new search
 * (LauncherDataCollector follows it). The continuation argument is unused (null from callers).
 */
class LauncherMessageLambda(
    private val model: LauncherViewModel,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.mutableSearchText.emit(message)
    }
}
