/*
 * Key function that yields null for every item it receives.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder

object ClipLengthNullKeyLambda : (Any?) -> Any? {
     override fun invoke(item: Any?): Any? {
        return null
    }
}
