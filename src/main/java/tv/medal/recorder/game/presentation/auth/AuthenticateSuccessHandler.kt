/*
 * Result callback that ignores null and errors and forwards the token of a successful
 * FirestoreAuthentication to onToken.
 */
package tv.medal.recorder.game.presentation.auth

import tv.medal.recorder.game.models.network.authentication.FirestoreAuthentication
import tv.medal.recorder.game.utils.result.ResultType
import tv.medal.recorder.game.utils.result.SuccessResult

class AuthenticateSuccessHandler(
    private val onToken: suspend (String) -> Unit,
) : suspend (ResultType?) -> Unit {
    override suspend operator fun invoke(
        resultHandler: ResultType?
    ) {
        if (resultHandler !is SuccessResult<*>) return
        // Data of any other type makes this cast throw ClassCastException.
        val data = resultHandler.data as FirestoreAuthentication
        onToken(data.token)
    }
}
