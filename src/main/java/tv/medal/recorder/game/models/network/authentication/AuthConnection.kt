/*
 * Holds a callback id together with a login URL, both required strings.
 */
package tv.medal.recorder.game.models.network.authentication

data class AuthConnection(
    val callbackId: String,
    val loginUrl: String,
)
