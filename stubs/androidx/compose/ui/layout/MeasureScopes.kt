// Stand-in for the measure side of Compose's layout under its minified names: k0_2 the
// SubcomposeMeasureScope (J subcomposes a slot into measurables, p0 converts pixels to dp, t0
// makes the layout's result), K_2 a Measurable (b measures it), Placeable its result (a width,
// b height), M_2 a MeasureResult, z_2 a subcomposition's node state (f: whether it is active) and
// W_2 the onGloballyPositioned element. Nothing is measured by the stand-in composer, so these
// are used only by the compiled measure lambdas, with what a caller gives them.
package androidx.compose.ui.layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

interface k0_2 {
    fun J(slotId: Any?, content: Function2<*, *, *>): List<K_2>
    fun p0(px: Int): Float
    fun t0(width: Int, height: Int, alignmentLines: Map<Any?, Int>, placementBlock: Function1<*, *>): M_2
}

interface K_2 {
    fun b(constraints: Long): Placeable
}

open class Placeable(@JvmField val a: Int, @JvmField val b: Int)

interface M_2

class z_2(@JvmField val f: MutableState<Boolean> = mutableStateOf(true))

class W_2(@JvmField val onGloballyPositioned: Function1<*, *>) : ui.ModifierElement("onGloballyPositioned", onGloballyPositioned)
