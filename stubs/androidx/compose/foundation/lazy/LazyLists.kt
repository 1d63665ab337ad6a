// Stand-in for Compose's lazy lists under their real names (LazyColumn, LazyRow, LazyListScope,
// LazyItemScope, items) and the minified scope the compiled code calls (A_2 the list scope, h_2 its
// items(count, key, contentType, itemContent) as p). Nothing is lazy: every item is composed in
// place, in order, each inside its own group (keyed by the item's key, else its index) so what an
// item remembers stays with it.
@file:JvmName("LazyListsKt")

package androidx.compose.foundation.lazy

import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier

/** Receiver of an item's content. */
interface LazyItemScope {
    companion object Instance : LazyItemScope
}

/** Receiver of a lazy list's content: the items it shows. */
interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: LazyItemScope.(index: Int) -> Unit,
    )
}

/** Minified LazyListScope. */
interface A_2

/**
 * Minified LazyListScope with items in compiled form: p(count, key, contentType, itemContent).
 * Built with a content (the list's interval content), it runs the content on itself and keeps the
 * items added, one interval (count, key, contentType, itemContent) per call.
 */
open class h_2(content: Function1<*, *>? = null) : A_2 {
    @JvmField
    val intervals = ArrayList<Array<Any?>>()

    init {
        @Suppress("UNCHECKED_CAST")
        (content as Function1<Any?, Any?>?)?.invoke(this)
    }

    open fun p(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) {
        intervals.add(arrayOf(count, key, contentType, itemContent))
    }
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: LazyItemScope.(item: T) -> Unit,
) = items(
    count = items.size,
    key = if (key != null) { index: Int -> key(items[index]) } else null,
    contentType = { index: Int -> contentType(items[index]) },
) { index -> itemContent(items[index]) }

inline fun <T> LazyListScope.itemsIndexed(
    items: List<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    crossinline itemContent: LazyItemScope.(index: Int, item: T) -> Unit,
) = items(
    count = items.size,
    key = if (key != null) { index: Int -> key(index, items[index]) } else null,
) { index -> itemContent(index, items[index]) }

/** The scope that composes each item as soon as it is added. */
private class ImmediateListScope(private val composer: p_2) : h_2(), LazyListScope {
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

    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) =
        inGroup(key) { LazyItemScope.content() }

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        contentType: (index: Int) -> Any?,
        itemContent: LazyItemScope.(index: Int) -> Unit,
    ) {
        for (index in 0 until count) inGroup(key?.invoke(index)) { LazyItemScope.itemContent(index) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun p(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) {
        for (index in 0 until count) {
            val k = (key as Function1<Int, Any?>?)?.invoke(index)
            inGroup(k) {
                // A composable-lambda wrapper takes any arity, so it is called as such.
                if (itemContent is J.c_2) {
                    itemContent.invoke(LazyItemScope, index, composer, 0)
                } else {
                    (itemContent as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(LazyItemScope, index, composer, 0)
                }
            }
        }
    }
}

private fun runList(content: LazyListScope.() -> Unit) {
    val composer = p_2.current()
    composer.W("lazyList")
    try {
        ImmediateListScope(composer).content()
    } finally {
        composer.w()
    }
}

fun LazyColumn(
    modifier: Modifier = Modifier,
    state: Any? = null,
    contentPadding: Any? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Any? = null,
    horizontalAlignment: Any? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = runList(content)

fun LazyRow(
    modifier: Modifier = Modifier,
    state: Any? = null,
    contentPadding: Any? = null,
    reverseLayout: Boolean = false,
    horizontalArrangement: Any? = null,
    verticalAlignment: Any? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = runList(content)
