/*
 * A key function that returns null for every input.
 */
package tv.medal.recorder.game.presentation.dashboard.settings

object SettingsItemNullKey : Function1<Any?, Void?> {
    override fun invoke(p1: Any?): Void? = null
}
