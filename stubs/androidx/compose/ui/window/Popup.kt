// Stand-in for Compose's popup internals under minified names: w_2 the PopupLayout (whether it
// can place itself yet, and the coordinates of what it is anchored to), j_2 kind 1 the
// onGloballyPositioned callback that hands the anchor's coordinates to it, c_2 kind 2 the popup's
// content (the latest content lambda held by a state), b_2.e the popup's semantics block and l_2.a
// its measure policy. Nothing is placed by the stand-in composer.
package androidx.compose.ui.window

import androidx.compose.runtime.State

class w_2 {
    @JvmField
    var anchorCoordinates: Any? = null

    val canCalculatePosition: Boolean
        get() = anchorCoordinates != null
}

class j_2(@JvmField val popupLayout: w_2, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(coordinates: Any?) {
        if (kind == 1) popupLayout.anchorCoordinates = coordinates
    }
}

class c_2(@JvmField val state: State<*>, @JvmField val kind: Int) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) {
        if (kind == 2) (state.value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
    }
}

object b_2 {
    @JvmField
    val e: Function1<Any?, Unit> = { receiver -> (receiver as h0.v_2).properties["IsPopup"] = true }
}

object l_2 {
    @JvmField
    val a: androidx.compose.ui.layout.L_2 = object : androidx.compose.ui.layout.L_2 {}
}
