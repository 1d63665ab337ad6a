/*
 * Describes one session with its id, name, timestamps, visibility, auto-approve flag and members;
 * join requests are typed Any, so each entry needs a type check before use.
 */
package tv.medal.recorder.game.models.network.api.request.session

data class SessionItem(
    val autoApproveJoinRequests: Boolean,
    val createdAt: Long,
    val endedAt: Long,
    val id: String,
    val isPublic: Boolean,
    val joinRequests: List<Any>,
    val members: List<SessionItemMember>,
    val name: String
)
