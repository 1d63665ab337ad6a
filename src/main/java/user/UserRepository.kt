/*
 * Fetches the signed-in user by the stored user id and emits one result per collection: the body
 * as a success, or an error for a failed status, a missing body or any thrown exception, so
 * collectors never see an exception.
 */
package user

import app.settings2.AppSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.IUserRepository
import tv.medal.recorder.game.data.network.api.UserService
import tv.medal.recorder.game.utils.result.ErrorResult
import tv.medal.recorder.game.utils.result.ResultType
import tv.medal.recorder.game.utils.result.SuccessResult

/** The signed-in user (the stored user id) from the API's /users/{userId}. */
class UserRepository(
    private val userService: UserService,
    private val settings: AppSettings,
) : IUserRepository {
    override fun getUser(): Flow<ResultType> = flow {
        val result = try {
            val response = userService.getUser(settings.userId)
            val body = response.body()
            // A successful response can still have a null body, so both checks are needed and that
            // case also becomes an error.
            if (response.isSuccessful && body != null) {
                SuccessResult(body)
            } else {
                ErrorResult(IllegalStateException("User request failed with HTTP ${response.code()}"))
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
        emit(result)
    }
}
