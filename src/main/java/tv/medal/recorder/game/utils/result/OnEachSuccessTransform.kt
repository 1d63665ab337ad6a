/*
 * Collects source through a SuccessTransformCollector given action and this collector, suspending
 * until source completes.
 */
package tv.medal.recorder.game.utils.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultType>.onEachSuccessTransform(
    source: Flow<ResultType>,
    action: suspend (Any?) -> Unit
) {
    source.collect(SuccessTransformCollector(action, this))
}
