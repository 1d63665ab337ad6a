/*
 * A success's data is turned by transform into a flow, and every item of that flow is emitted; an
 * error becomes exactly one ErrorResult.
 */
package tv.medal.recorder.game.utils.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun <T> FlowCollector<ResultType>.flatMapLatestResult(
    value: ResultType,
    transform: suspend (T) -> Flow<ResultType>
) {
    // An error is forwarded as a single-item flow
    val flow = when (value) {
        is SuccessResult<*> -> transform(value.data as T)
        is ErrorResult -> flowOf(ErrorResult(value.exception))
    }

    // emitAll suspends until the chosen flow completes.
    emitAll(flow)
}
