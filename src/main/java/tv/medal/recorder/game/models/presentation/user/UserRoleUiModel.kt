/*
 * Data holder for one user role, pairing an id and name with its icon image.
 */
package tv.medal.recorder.game.models.presentation.user

import tv.medal.recorder.game.utils.image.ImageSource

data class UserRoleUiModel(
    val id: String,
    val name: String,
    val icon: ImageSource,
)
