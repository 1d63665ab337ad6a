package tv.medal.recorder.game.repositories.auth

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import tv.medal.recorder.game.models.network.api.request.request.RegisterRequest

/**
 * Returns the raw result; saving token and user id happens elsewhere.
 */
internal suspend fun AuthRepository.signUp(registerRequest: RegisterRequest): retrofit.Response<*> =
    suspendCoroutineUninterceptedOrReturn { authService.registerUser(registerRequest, it) }
