// Stand-in: compile-only shape of Compose's LayoutNode (a_2): Y its delegates (p the measure pass
// delegate), X its node chain (c the outer coordinator), t() its children. Nothing is measured.
package androidx.compose.ui.node

class a_2 {
    @JvmField val Y = Delegates()
    @JvmField val X = Chain()

    fun t(): NodeVector = NodeVector(0, emptyArray())
}

class Delegates {
    @JvmField var p: MeasurePassDelegate? = null
}

class MeasurePassDelegate {
    @JvmField var v: Int = 0
    @JvmField var w: Int = 0
    @JvmField var x: `LayoutNode$UsageByParent` = `LayoutNode$UsageByParent`.NotUsed

    fun n0() {
    }
}

class Chain {
    @JvmField val c = Coordinator()
}

class Coordinator {
    fun K0(): LookaheadDelegate? = null
}

class LookaheadDelegate(@JvmField var v: Boolean)

/** A vector of nodes: c its size, a its items. */
class NodeVector(@JvmField val c: Int, @JvmField val a: Array<Any?>)
