/*
 * Repeats a P5.b_2.a call with the stored modifier, color and defaults, taking the composer from
 * invoke and ignoring its changed2 argument.
 */
package tv.medal.recorder.game.utils.compose.component

import androidx.compose.runtime.l_2
import androidx.compose.runtime.r_2
import kotlin.jvm.internal.Lambda

class ModifierWrapperComposable(
    @JvmField val modifier: N.o_2,
    @JvmField val color: Long,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2),
    Function2<l_2, Int, Unit> {
    override fun invoke(
        composer: l_2,
        changed2: Int,
    ) {
        // changed or 1 sets the lowest bit, so a stored 4 becomes 5 before r_2.n.
        val updatedChanged = r_2.n(changed or 1)
        P5.b_2.a(modifier, color, composer, updatedChanged, defaults)
    }
}
