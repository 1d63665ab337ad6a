/*
 * Applies transform to a success's data and wraps the output in SuccessResult; errors keep their
 * exception.
 */
package tv.medal.recorder.game.utils.result

internal suspend inline fun <T, R> mapResult(
    result: ResultType,
    transform: suspend (T) -> R
): ResultType = when (result) {
    is SuccessResult<*> -> {
        SuccessResult(transform(result.data as T))
    }

    is ErrorResult -> {
        ErrorResult(result.exception)
    }
}
