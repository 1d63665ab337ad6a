// Stand-in: b_2 is the minified LazyItemScope a lazy list's item content receives.
package androidx.compose.foundation.lazy

interface b_2
