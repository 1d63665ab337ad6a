/*
 * Lists recorder availability states, each carrying the name reported to analytics. Only Supported
 * and UnofficiallySupported count as clippable.
 */
package tv.medal.recorder.game.models.data.recorder

sealed class Availability(
    val analyticsName: String
) {
    object None : Availability("NONE")
    object Denied : Availability("DENIED")
    object Pending : Availability("PENDING")
    object Blocked : Availability("BLOCKED")
    object Supported : Availability("SUPPORTED")
    object UnofficiallySupported: Availability("UNOFFICIALLY_SUPPORTED")

    val isClippable
        get() = this == Supported || this == UnofficiallySupported
}
