// Stand-in: compile-only shapes of lazy-list internals the merged lambda q_2 (case 0) names under
// minified names: I_2 the list state (c its scroll position, whose e is the nearest item range),
// c_2 the item scope, n_2 the item provider built from them. Nothing is laid out.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.n1_2

class I_2(@JvmField val c: ListScrollPosition)

/** The list's scroll position: e holds the range of items near the first visible one. */
class ListScrollPosition(@JvmField val e: n1_2<*>)

class c_2

class n_2(
    @JvmField val state: I_2,
    @JvmField val content: h_2,
    @JvmField val scope: c_2,
    @JvmField val keyIndexMap: androidx.compose.foundation.lazy.layout.U_2,
)
