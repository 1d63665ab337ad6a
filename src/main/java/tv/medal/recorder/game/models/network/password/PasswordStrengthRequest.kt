/*
 * Pairs a password with a list of related words for a strength check.
 */
package tv.medal.recorder.game.models.network.password

data class PasswordStrengthRequest(
    val password: String,
    val relatedWords: List<String>
)
