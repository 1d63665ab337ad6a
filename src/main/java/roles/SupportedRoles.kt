package roles

/**
 * The user roles the app shows a badge for, by role id. The first commit's list of role ids is not
 * part of it, so no role is shown.
 */
object SupportedRoles {
    @JvmField
    val ids: Set<String> = emptySet()
}
