package tv.medal.recorder.game.presentation.dashboard.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import tv.medal.recorder.game.models.presentation.launcher.LauncherGameItem

/**
 * A tap on a game: the recorder is told it was started from the launcher, and the screen is asked
 * to launch the game's package (LaunchGameEvent).
 */
class ItemClickLambda(
    private val model: LauncherViewModel,
    private val item: LauncherGameItem,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.recorderContextRepository.setRecorderContext("launcher")
        model.mutableEvents.emit(LaunchGameEvent(item.packageId))
    }
}
