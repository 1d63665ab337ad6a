/*
 * Holds a user name and password, both defaulting to empty strings, so it can be built without
 * arguments.
 */
package tv.medal.recorder.game.models.network.api.request.request

class AuthRequest(
    val userName: String = "",
    val password: String = "",
)
