/*
 * Wraps a single non-null token string, with no other fields or logic.
 */
package tv.medal.recorder.game.models.network.authentication

data class FirestoreAuthentication(
    val token: String
)
