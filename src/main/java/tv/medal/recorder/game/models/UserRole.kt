/*
 * A role's id, name, description and icon, all defaulting to empty strings.
 */
package tv.medal.recorder.game.models

data class UserRole(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val icon: String = ""
)
