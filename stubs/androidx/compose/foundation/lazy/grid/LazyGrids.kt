// Stand-in for Compose's lazy grids under their real names (LazyVerticalGrid, GridCells,
// GridItemSpan, LazyGridScope, LazyGridItemScope, LazyGridItemSpanScope). Nothing is lazy or laid
// out: every item is composed in place, in order, each inside its own group (keyed by the item's key,
// else its index) so what an item remembers stays with it. The item content is in compiled form
// (scope, index, composer, changed), as the callers pass it.
@file:JvmName("LazyGridsKt")

package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier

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

/** Receiver of an item's content. */
interface LazyGridItemScope {
    companion object Instance : LazyGridItemScope
}

/** Receiver of a lazy grid's content: the items it shows. */
interface LazyGridScope {
    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        span: ((LazyGridItemSpanScope, Int) -> GridItemSpan)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: Function4<LazyGridItemScope, Int, Composer, Int, Unit>,
    )
}

private class ImmediateGridScope(private val composer: p_2, private val columns: Int) : LazyGridScope, LazyGridItemSpanScope {
    override val maxLineSpan: Int get() = columns

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        span: ((LazyGridItemSpanScope, Int) -> GridItemSpan)?,
        contentType: (index: Int) -> Any?,
        itemContent: Function4<LazyGridItemScope, Int, Composer, Int, Unit>,
    ) {
        for (index in 0 until count) {
            span?.invoke(this, index)
            composer.W(key?.invoke(index) ?: ("index:$index"))
            try {
                itemContent.invoke(LazyGridItemScope, index, composer, 0)
            } finally {
                composer.w()
            }
        }
    }
}

fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: Any? = null,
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
