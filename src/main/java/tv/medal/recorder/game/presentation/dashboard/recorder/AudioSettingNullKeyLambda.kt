/*
 * Key function that returns null for every item it is given.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder

object AudioSettingNullKeyLambda : (Any?) -> Any? {
     override fun invoke(item: Any?): Any? {
        return null
    }
}
