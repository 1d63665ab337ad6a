// Stand-in for Compose's ComposeUiNode under its real name: its constructor and node setters are
// c0.k_2's (the same members under their minified names).
package androidx.compose.ui.node

interface ComposeUiNode {
    companion object {
        val Constructor: Function0<Any> = c0.k_2.b
        val SetMeasurePolicy: Function2<Any, Any, Unit> = c0.k_2.e
        val SetResolvedCompositionLocals: Function2<Any, Any, Unit> = c0.k_2.d
        val SetCompositeKeyHash: Function2<Any, Any, Unit> = c0.k_2.f
    }
}
