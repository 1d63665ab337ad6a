/*
 * Replays a PasswordStrengthComponents.PasswordStrengthRow call for the stored mode and modifier
 * with the composer it is given. The lowest bit of changed is set before r_2.n, so 2 arrives as 3,
 * while defaults passes unchanged.
 */
package tv.medal.recorder.game.utils.compose.component

import androidx.compose.runtime.l_2
import androidx.compose.runtime.r_2
import functions.Callback2
import kotlin.jvm.internal.Lambda
import app.util2.Modifier2
import results.UnitValue

class ComponentRecomposeLambda(
    @JvmField val mode: Int,
    @JvmField val modifier: Modifier2,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Lambda<Any?>(2), Callback2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as l_2
        (p2 as Number).toInt()
        val changedFlags = r_2.n(changed or 1)
        PasswordStrengthComponents.PasswordStrengthRow(mode, modifier, composer, changedFlags, defaults)
        return UnitValue.instance
    }
}
