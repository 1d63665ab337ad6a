/*
 * Holds one user's profile, counters, game sessions, roles and follow and notification state as a
 * single data-class value.
 */
package tv.medal.recorder.game.models

/**
 * Every parameter has a default, so User() builds with no arguments; phone and unverifiedPhone are
 * the only nullable fields, and isFollowing is the only var, which the generated equals and
 * hashCode include, so changing it in place changes equality.
 */
data class User(
    val userId: String = "",
    val thumbnail: String = "",
    val coverPhoto: String = "",
    val slogan: String = "",
    val upvotes: Int = 0,
    val submissions: Int = 0,
    val email: String = "",
    val emailNotifications: Boolean = false,
    val hasPassword: Boolean = false,
    val displayName: String = "",
    val userName: String = "",
    val gameSessions: List<GameSession> = emptyList(),
    val roles: List<UserRole> = emptyList(),
    var isFollowing: Boolean = false,
    val isFollowedBy: Boolean = false,
    val followers: Int = 0,
    val following: Int = 0,
    val categoryFollowing: List<String> = emptyList(),
    val notificationRead: Long = 0L,
    val unreadNotifications: Int = 0,
    val phone: String? = null,
    val unverifiedPhone: String? = null,
    val contactDiscoverable: Boolean = false
)
