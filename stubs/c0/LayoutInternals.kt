// Stand-in: compile-only shapes of Compose's layout-node internals that the merged lambda q_2
// (case 2, a measure pass over a node's children) names under minified names: N_2 a measure pass
// delegate, S_2 the node list holder, W_2 the measure scope, f_2 the pass markers. Nothing is
// measured or placed.
package c0

import androidx.compose.ui.node.a_2

class N_2(@JvmField var V: LayoutDelegate) {
    fun G(marker: Any?) {
    }

    fun o(): Owner = Owner()
}

/** The node's layout delegate: j the count of children placed, a the node. */
class LayoutDelegate(@JvmField var j: Int, @JvmField val a: a_2)

class Owner {
    @JvmField var i0: Lookahead? = null
}

class Lookahead(@JvmField var v: Boolean)

class S_2(@JvmField val a: NodeList)

class NodeList {
    fun m(): List<Any?> = emptyList()
}

class W_2 {
    fun q0(): MeasureResult = MeasureResult()
}

class MeasureResult {
    fun f() {
    }
}

object f_2 {
    @JvmField val d = Any()
    @JvmField val e = Any()
}
