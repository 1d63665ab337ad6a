/*
 * Sends a RegisterRequest through authService.registerUser and returns the raw Retrofit response
 * unchanged.
 */
package tv.medal.recorder.game.repositories.auth

import tv.medal.recorder.game.models.network.api.request.request.RegisterRequest

internal suspend fun AuthRepository.signUp(registerRequest: RegisterRequest): retrofit.Response<*> =
    authService.registerUser(registerRequest)
