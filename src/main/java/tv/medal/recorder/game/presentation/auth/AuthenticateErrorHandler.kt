/*
 * Result callback that ignores null and any non-ErrorResult, maps the exception through the writer
 * scope's handleError and hands the MedalError to onError.
 */
package tv.medal.recorder.game.presentation.auth

import tv.medal.recorder.game.models.MedalError
import tv.medal.recorder.game.utils.result.ErrorResult
import tv.medal.recorder.game.utils.result.ResultType

class AuthenticateErrorHandler(
    private val authenticateErrorHandler: PendingUserWriter,
    private val onError: suspend (MedalError) -> Unit,
) : suspend (ResultType?) -> Unit {
    override suspend operator fun invoke(
        resultHandler: ResultType?
    ) {
        if (resultHandler !is ErrorResult) return
        // The caller suspends until onError returns.
        onError(authenticateErrorHandler.scope.handleError(resultHandler.exception))
    }
}
