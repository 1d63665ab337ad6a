package tv.medal.recorder.game.utils.result

/**
 * Outcome of a request: a value on success, or the exception that ended it.
 */
sealed class ResultType

data class SuccessResult<T>(val data: T) : ResultType()

data class ErrorResult(val exception: Throwable) : ResultType()
