/*
 * Top-level wrapper around a list of SessionItem entries, each carrying its own members.
 */
package tv.medal.recorder.game.models.network.api.request.session

data class SessionsResponse(
    val items: List<SessionItem>
)
