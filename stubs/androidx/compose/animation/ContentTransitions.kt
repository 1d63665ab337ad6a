// Stand-in for the pieces of Compose's AnimatedContent a child reads (minified names): the
// ContentTransform N_2 (enter a, exit b), ExitTransition's d0_2 (d0_2.a, no exit), the child's
// data modifier r_2 (b: its state is the target) and the visibility check g_2 (kind 0: true for
// the state it was made for). Nothing animates.
package androidx.compose.animation

import androidx.compose.ui.Modifier

class N_2(@JvmField val a: Any?, @JvmField val b: d0_2)

open class d0_2 {
    companion object {
        @JvmField val a = d0_2()
    }
}

class r_2 : Modifier {
    @JvmField var b: Boolean = false
}

class g_2(private val state: Any?, private val kind: Int) : Function1<Any?, Boolean> {
    override fun invoke(target: Any?): Boolean = target == state
}
