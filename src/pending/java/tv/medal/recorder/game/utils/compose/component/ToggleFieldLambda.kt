/*
 * Replays a ToggleFields.ToggleField call with the stored enabled flag, modifier, selected state
 * and onClick, using the composer it is invoked with. changed gets its lowest bit set before
 * r_2.n, so 4 becomes 5, while defaults passes unchanged.
 */
package tv.medal.recorder.game.utils.compose.component

import androidx.compose.runtime.l_2
import androidx.compose.runtime.r_2
import functions.Callback0
import functions.Callback2
import kotlin.jvm.internal.Lambda
import app.util2.Modifier2
import results.UnitValue
import toggle.ToggleFields

class ToggleFieldLambda(
    @JvmField val enabled: Boolean,
    @JvmField val modifier: Modifier2,
    @JvmField val selected: Boolean,
    @JvmField val onClick: Callback0<Any?>,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Lambda<Any?>(2), Callback2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as l_2
        (p2 as Number).toInt()
        val changedFlags = r_2.n(changed or 1)
        ToggleFields.ToggleField(enabled, modifier, selected, onClick, composer, changedFlags, defaults)
        return UnitValue.instance
    }
}
