/*
 * Sign-up fields where email and captchaResponse may be null, and captchaResponse defaults to
 * null.
 */
package tv.medal.recorder.game.models.network.api.request.request

class RegisterRequest(
    val userName: String,
    val email: String?,
    val password: String,
    val captchaResponse: String? = null,
)
