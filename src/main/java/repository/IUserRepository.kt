package repository

import kotlinx.coroutines.flow.Flow
import tv.medal.recorder.game.utils.result.ResultType

/** The signed-in user's account. */
interface IUserRepository {
    /** One result: the user (a UserNetworkModel) on success, or what went wrong. */
    fun getUser(): Flow<ResultType>
}
