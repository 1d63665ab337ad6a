/*
 * Display data for a user profile; only the name is required, and roles default to an empty list.
 */
package tv.medal.recorder.game.models.presentation.user

data class UserUiModel(
    val name: String,
    val email: String?,
    val coverPhoto: String?,
    val thumbnail: String?,
    val followers: Int?,
    val following: Int?,
    val bio: String?,
    val roles: List<UserRoleUiModel> = emptyList(),
)
