/*
 * Sends a ConnectionRequest through authService.connect and returns the raw Retrofit response
 * without inspecting it.
 */
package tv.medal.recorder.game.repositories.auth

import tv.medal.recorder.game.models.network.api.request.request.ConnectionRequest

internal suspend fun AuthRepository.connectRequest(connectionRequest: ConnectionRequest): retrofit.Response<*> =
    authService.connect(connectionRequest)
