// Stand-in for the lazy layouts' item content under minified names: r_2 the item content factory
// (a the saveable state holder, b gives the current item provider), q_2 an item's cached content
// (a its key, c the last index it was found at, content the lambda composed for it), o_2.f
// composes one item in a group keyed by its key, S_2 a lazy layout's scope (b its state holder,
// set on each composition), z_2 the measure scope the items are measured in, u_2 the slot reuse
// policy, F_2 the prefetch state (o_2.d the prefetcher).
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.l_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.p_2
import androidx.compose.ui.layout.k0_2

class r_2(@JvmField val a: Any?, @JvmField val b: Function0<Any?>)

class q_2(@JvmField val a: Any?, @JvmField var c: Int) {
    @JvmField
    var content: Any? = null
}

object o_2 {
    @JvmStatic
    fun f(itemProvider: t_2, stateHolder: Any?, index: Int, key: Any?, composer: l_2, changed: Int) {
        val impl = composer as p_2
        impl.W(key)
        itemProvider.d(index, key, impl, 0)
        impl.w()
    }

    /** LazyLayoutPrefetcher: nothing is measured or scrolled, so nothing is prefetched. */
    @JvmStatic
    fun d(prefetchState: F_2, factory: r_2, layoutState: androidx.compose.ui.layout.j0_2, composer: l_2, changed: Int) {
    }
}

class S_2(@JvmField val b: MutableState<Any?> = mutableStateOf(null))

class z_2(@JvmField val a: r_2, @JvmField val b: k0_2) : k0_2 by b

/** LazyLayoutItemReusePolicy: items of the same content type may take each other's slots. */
class u_2(@JvmField val factory: r_2)

/** LazyLayoutPrefetchState: the items asked for ahead of scrolling (none: nothing scrolls). */
class F_2 {
    @JvmField
    val requested = ArrayList<Int>()
}
