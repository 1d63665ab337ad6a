// Stand-in: U_2 is the minified key-to-index map of the lazy layouts (built for a range of items of
// some content). Compile-only shape; nothing is laid out.
package androidx.compose.foundation.lazy.layout

class U_2(@JvmField val range: C9.g_2, @JvmField val content: Any?)
