/*
 * Filters a success's data, cast to Iterable, into a list with the predicate; errors are rewrapped
 * with the same exception.
 */
package tv.medal.recorder.game.utils.result

internal suspend inline fun <reified T> filterResult(
    result: ResultType,
    predicate: (T) -> Boolean
): ResultType {
    return when (result) {
        is SuccessResult<*> -> {
            // Only the Iterable part of the cast is checked, so data that is not iterable throws
            // ClassCastException.
            SuccessResult((result.data as Iterable<T>).filter(predicate))
        }

        is ErrorResult -> {
            ErrorResult(result.exception)
        }
    }
}
