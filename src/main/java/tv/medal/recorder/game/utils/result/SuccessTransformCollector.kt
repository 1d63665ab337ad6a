/*
 * Forwards success and error results downstream, running transform on a success's data first;
 * other result types are dropped, and a throwing transform blocks that success.
 */
package tv.medal.recorder.game.utils.result

import kotlinx.coroutines.flow.FlowCollector

class SuccessTransformCollector(
    private val transform: suspend (Any?) -> Unit,
    private val downstream: FlowCollector<ResultType>,
) : FlowCollector<ResultType> {
    override suspend fun emit(value: ResultType) {
        if (value is SuccessResult<*>) {
            transform(value.data)
            downstream.emit(value)
        } else if (value is ErrorResult) {
            downstream.emit(value)
        }
    }
}
