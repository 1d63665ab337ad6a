package tv.medal.recorder.game.presentation.dashboard.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import tv.medal.recorder.game.models.presentation.launcher.LauncherGameItem

/** A long press on a game: the screen is asked to show its options sheet (ShowOptionsEvent). */
class ItemLongClickLambda(
    private val model: LauncherViewModel,
    private val item: LauncherGameItem,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.mutableEvents.emit(ShowOptionsEvent(item))
    }
}
