/*
 * Adapts a one-argument callback according to kind. Kinds 0 and 1 cast the argument to Boolean and
 * forward it to onChange. Any other kind casts it to a nullable TextFieldState, passes it with the
 * name "it" to NullChecks.checkParameter, and then forwards it. Whatever onChange returns is
 * dropped, and UnitValue.instance is returned instead.
 */
package tv.medal.recorder.game.utils.compose.component

import checks.NullChecks
import functions.Callback1
import input.TextFieldState
import kotlin.jvm.internal.Lambda
import results.UnitValue

class ValueChangeDispatchLambda(
    @JvmField val onChange: Callback1<Any?, Any?>,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Callback1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val unit = UnitValue.instance
        val onChange = this.onChange
        val kind = this.kind
        when (kind) {
            0 -> {
                // An argument that is not a Boolean makes this cast throw for kind 0 or 1 before
                // onChange is reached.
                val value = p1 as Boolean
                // Both inner branches forward the value unchanged.
                when (kind) {
                    0 -> onChange.invoke(value)
                    else -> onChange.invoke(value)
                }
                return unit
            }
            1 -> {
                val value = p1 as Boolean
                when (kind) {
                    0 -> onChange.invoke(value)
                    else -> onChange.invoke(value)
                }
                return unit
            }
            else -> {
                val value = p1 as TextFieldState?
                NullChecks.checkParameter(value, "it")
                onChange.invoke(value)
                return unit
            }
        }
    }
}
