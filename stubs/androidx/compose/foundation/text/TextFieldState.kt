// Stand-in for foundation.text's text field internals under minified names: K0_2 a field's state
// (b: whether it has focus) and s0_2 the cursor's blink effect (a suspend block over the cursor
// alpha). Nothing is drawn, so the stand-in's cursor does not blink: the effect shows it once.
package androidx.compose.foundation.text

import androidx.compose.animation.core.d_2

class K0_2 {
    @JvmField
    var hasFocus = false

    fun b(): Boolean = hasFocus
}

class s0_2(@JvmField val cursorAlpha: d_2, @JvmField val completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        cursorAlpha.c.value = 1.0f
        return Unit
    }
}
