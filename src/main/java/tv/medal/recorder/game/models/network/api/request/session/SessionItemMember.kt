/*
 * Ties a user to a session's member list, recording whether that user hosts and when they joined.
 */
package tv.medal.recorder.game.models.network.api.request.session

import tv.medal.recorder.game.models.network.user.UserNetworkModel

data class SessionItemMember(
    val host: Boolean,
    val joinedAt: Long,
    val user: UserNetworkModel
)
