/*
 * Merges two results into one: if both succeed, transform combines their data; otherwise an
 * ErrorResult is returned with the first argument's error taking precedence.
 */
package tv.medal.recorder.game.utils.result

internal suspend fun <T1, T2, R> combineResults(
    first: ResultType,
    second: ResultType,
    transform: (T1, T2) -> R
): ResultType {
    return when {
        first is SuccessResult<*> && second is SuccessResult<*> -> {
            val result = transform(first.data as T1, second.data as T2)
            SuccessResult(result)
        }

        // When both inputs are errors, this branch wins, so the second exception is dropped.
        first is ErrorResult -> {
            ErrorResult(first.exception)
        }

        second is ErrorResult -> {
            ErrorResult(second.exception)
        }

        else -> {
            ErrorResult(IllegalStateException("Invalid Result combination"))
        }
    }
}
