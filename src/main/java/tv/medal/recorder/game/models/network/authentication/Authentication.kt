/*
 * Holds a key string and a user id, both non-null.
 */
package tv.medal.recorder.game.models.network.authentication

data class Authentication(
    val key: String,
    val userId: String,
)
