/*
 * Every field has a default, so absent values leave empty strings, false and a generic retry
 * message.
 */
package tv.medal.recorder.game.models.network.authentication

data class SocialLoginResult(
    val userId: String = "",
    val createdUser: Boolean = false,
    val token: String = "",
    val status: String = "",
    val message: String = "Something went wrong. Please try again later!",
)
