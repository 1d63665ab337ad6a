/*
 * Describes a user profile as received over the network. Every field has a default, so a partly
 * filled payload still builds an object, with strings empty and counts zero.
 */
package tv.medal.recorder.game.models.network.user

import tv.medal.recorder.game.models.UserRole

/**
 * isFollowing is the only mutable field, so follow state can change in place. premiumType defaults
 * to FREE but may be null.
 */
data class UserNetworkModel(

    val userId: String = "",

    val thumbnail: String = "",

    val coverPhoto: String = "",

    val slogan: String = "",

    val upvotes: Int = 0,

    val submissions: Int = 0,

    val email: String = "",

    val hasPassword: Boolean = false,

    val displayName: String = "",

    val userName: String = "",

    val roles: List<UserRole> = listOf(),

    var isFollowing: Boolean = false,

    val isFollowedBy: Boolean = false,

    val followers: Int = 0,

    val following: Int = 0,

    val unreadNotifications: Int = 0,

    val phone: String? = null,

    val unverifiedPhone: String? = null,

    val contactDiscoverable: Boolean = false,

    val premiumType: PremiumType? = PremiumType.FREE,

    val isBlocked: Boolean = false,

    val animatedThumbnail: String? = null,

    val animatedCoverPhoto: String? = null
)
