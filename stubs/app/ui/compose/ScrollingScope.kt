// Stand-in: ScrollingScope is foundation's ScrollScope under the name the compiled code gives it:
// scrollBy consumes a delta and returns the part it used.
package app.ui.compose

interface ScrollingScope {
    fun scrollBy(pixels: Float): Float
}
