/*
 * Immutable pair of a user id and a user token; equality compares both fields.
 */
package tv.medal.recorder.game.models.network.api.request.request

data class FirestoreAuthRequest(
    val userId: String,
    val userToken: String
)
