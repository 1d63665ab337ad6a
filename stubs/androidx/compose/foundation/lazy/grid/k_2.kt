// Stand-in: grid's k_2 is the minified LazyGridIntervalContent: built with the grid's content, it
// runs the content on itself. Nothing is laid out.
package androidx.compose.foundation.lazy.grid

class k_2(content: Function1<*, *>) {
    init {
        @Suppress("UNCHECKED_CAST")
        (content as Function1<Any?, Any?>).invoke(this)
    }
}
