// Stand-in for Compose's lazy grids under their real names (LazyVerticalGrid, GridCells,
// GridItemSpan, LazyGridScope, LazyGridItemScope, LazyGridItemSpanScope, rememberLazyGridState) and
// the minified names the compiled code uses (q_2 the item scope, M_2 the grid state with
// j = scrollToItem). Nothing is lazy or laid out: every item is composed in place, in order, each
// inside its own group (keyed by the item's key, else its index) so what an item remembers stays with
// it. Item content comes either as a Kotlin receiver lambda or in compiled form (scope, index,
// composer, changed), as the callers pass it.
@file:JvmName("LazyGridsKt")

package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation

/** How many columns a grid has; kept, never measured. */
sealed class GridCells {
    class Fixed(val count: Int) : GridCells()
    class Adaptive(val minSize: Float) : GridCells()
}

/** How many columns an item spans. */
class GridItemSpan(val currentLineSpan: Int)

/** Receiver of an item's span function. */
interface LazyGridItemSpanScope {
    val maxLineSpan: Int
}

/** Minified LazyGridItemScope: the receiver of an item's content. */
interface q_2 {
    companion object Instance : q_2
}

typealias LazyGridItemScope = q_2

/** Receiver of a lazy grid's content: the items it shows. */
interface LazyGridScope {
    fun item(key: Any? = null, span: (() -> GridItemSpan)? = null, contentType: Any? = null, content: q_2.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        span: ((LazyGridItemSpanScope, Int) -> GridItemSpan)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: Function4<LazyGridItemScope, Int, Composer, Int, Unit>,
    )

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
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

private class ImmediateGridScope(private val composer: p_2, private val columns: Int) : LazyGridScope, LazyGridItemSpanScope {
    override val maxLineSpan: Int get() = columns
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
        span: ((LazyGridItemSpanScope, Int) -> GridItemSpan)?,
        contentType: (index: Int) -> Any?,
        itemContent: Function4<LazyGridItemScope, Int, Composer, Int, Unit>,
    ) {
        for (index in 0 until count) {
            span?.invoke(this, index)
            inGroup(key?.invoke(index)) { itemContent.invoke(q_2, index, composer, 0) }
        }
    }

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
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
        ImmediateGridScope(composer, (columns as? GridCells.Fixed)?.count ?: 1).content()
    } finally {
        composer.w()
    }
}
