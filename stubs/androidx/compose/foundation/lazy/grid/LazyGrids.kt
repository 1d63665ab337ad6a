// Stand-in for Compose's lazy grids under their real names (LazyVerticalGrid, GridCells,
// LazyGridScope, GridItemSpan, rememberLazyGridState) and the minified names the compiled code
// uses (q_2 the item scope, M_2 the grid state with j = scrollToItem). Nothing is lazy or placed:
// every item is composed in place, in order, each inside its own group (keyed by the item's key,
// else its index) so what an item remembers stays with it.
@file:JvmName("LazyGridsKt")

package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.p_2
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation

/** Minified LazyGridItemScope: the receiver of an item's content. */
interface q_2 {
    companion object Instance : q_2
}

typealias LazyGridItemScope = q_2

/** How the columns are made; the stand-in keeps what it was given. */
sealed class GridCells {
    class Fixed(val count: Int) : GridCells()
    class Adaptive(val minSize: Float) : GridCells()
}

/** How many columns an item takes. */
class GridItemSpan(val currentLineSpan: Int)

/** Receiver of a grid's content: the items it shows. */
interface LazyGridScope {
    fun item(key: Any? = null, span: (() -> GridItemSpan)? = null, contentType: Any? = null, content: q_2.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        span: ((index: Int) -> GridItemSpan)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: q_2.(index: Int) -> Unit,
    )
}

/**
 * Minified LazyGridState: the first visible item, which scrolling sets (g; h its scroll offset, a
 * whether the grid can scroll on, which it never can, nothing being laid out).
 */
class M_2(firstVisibleItemIndex: Int = 0) {
    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        private set

    fun g(): Int = firstVisibleItemIndex

    fun h(): Int = 0

    fun a(): Boolean = false

    companion object {
        /** scrollToItem(state, index): nothing is laid out, so the scroll ends at once. */
        @JvmStatic
        fun j(state: M_2, index: Int, continuation: Continuation<*>): Any? {
            state.firstVisibleItemIndex = index
            return Unit
        }
    }
}

typealias LazyGridState = M_2

fun rememberLazyGridState(): M_2 = remember { M_2() }

private class ImmediateGridScope(private val composer: p_2) : LazyGridScope {
    private var next = 0

    private fun inGroup(key: Any?, body: () -> Unit) {
        composer.W(key ?: ("index:" + next))
        next++
        try {
            body()
        } finally {
            composer.w()
        }
    }

    override fun item(key: Any?, span: (() -> GridItemSpan)?, contentType: Any?, content: q_2.() -> Unit) =
        inGroup(key) { q_2.content() }

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        span: ((index: Int) -> GridItemSpan)?,
        contentType: (index: Int) -> Any?,
        itemContent: q_2.(index: Int) -> Unit,
    ) {
        for (index in 0 until count) inGroup(key?.invoke(index)) { q_2.itemContent(index) }
    }
}

fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: M_2? = null,
    contentPadding: Any? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Any? = null,
    horizontalArrangement: Any? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit,
) {
    val composer = p_2.current()
    composer.W("lazyGrid")
    try {
        ImmediateGridScope(composer).content()
    } finally {
        composer.w()
    }
}
