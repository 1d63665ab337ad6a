/*
 * Wraps the throwable as an ErrorResult and emits it on this collector.
 */
package tv.medal.recorder.game.utils.result

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultType>.emitOnSuccessError(e: Throwable) {
    emit(ErrorResult(e))
}
