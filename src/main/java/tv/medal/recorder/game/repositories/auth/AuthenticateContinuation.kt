/*
 * Sends an AuthRequest through authService.authenticate and returns the raw Retrofit response
 * unchanged.
 */
package tv.medal.recorder.game.repositories.auth

import tv.medal.recorder.game.models.network.api.request.request.AuthRequest

internal suspend fun AuthRepository.authenticateRequest(authRequest: AuthRequest): retrofit.Response<*> =
    authService.authenticate(authRequest)
