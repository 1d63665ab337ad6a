/*
 * Maps any argument to the one stored event name.
 */
package tv.medal.recorder.game.presentation.auth

class RegisterEventName<Type : Any>(
    private val name: String,
) : (Type) -> String {
    override fun invoke(it: Type): String = name
}
