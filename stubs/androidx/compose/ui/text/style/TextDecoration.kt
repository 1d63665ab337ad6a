// Stand-in for Compose's TextDecoration and TextAlign under their real names.
package androidx.compose.ui.text.style

class TextDecoration private constructor(private val name: String) {
    /**
     * Gives the bare name, such as "Underline", where Compose's TextDecoration gives
     * "TextDecoration.Underline".
     */
    override fun toString(): String = name

    companion object {
        @JvmField val None = TextDecoration("None")
        @JvmField val Underline = TextDecoration("Underline")
        @JvmField val LineThrough = TextDecoration("LineThrough")
    }
}

data class TextAlign(val value: Int) {
    companion object {
        @JvmField val Left = TextAlign(1)
        @JvmField val Right = TextAlign(2)
        @JvmField val Center = TextAlign(3)
        @JvmField val Justify = TextAlign(4)
        @JvmField val Start = TextAlign(5)
        @JvmField val End = TextAlign(6)
    }
}
