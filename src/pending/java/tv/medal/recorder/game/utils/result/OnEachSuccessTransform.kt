package tv.medal.recorder.game.utils.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<T>.onEachSuccessTransform(
    source: Flow<T>,
    action: suspend (T) -> Unit
) {
    // Suspends until source completes, with every item going through SuccessTransformCollector.
    source.collect(SuccessTransformCollector(action, this))
}
