/*
 * Pairs a UserNetworkModel with an Authentication, so one response carries both the user and its
 * key.
 */
package tv.medal.recorder.game.models.network.api.response.signup

import tv.medal.recorder.game.models.network.authentication.Authentication
import tv.medal.recorder.game.models.network.user.UserNetworkModel

data class SimplifiedSignupResponse(
    val user: UserNetworkModel,
    val auth: Authentication,
)
