// Stand-in: q_2.a is the minified Box(modifier) with no content (an empty box), c the box's
// measure policy (alignment, propagateMinConstraints); nothing is measured or drawn.
package androidx.compose.foundation.layout

import androidx.compose.runtime.l_2

object q_2 {
    @JvmStatic
    fun a(modifier: Any?, composer: l_2, changed: Int) {
    }

    @JvmStatic
    fun c(alignment: Any?, propagateMinConstraints: Boolean, composer: l_2): androidx.compose.ui.layout.L_2 =
        object : androidx.compose.ui.layout.L_2 {
            override fun toString() = "Box($alignment)"
        }
}
