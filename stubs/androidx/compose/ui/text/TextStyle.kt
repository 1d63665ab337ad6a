// Stand-in for Compose's TextStyle under its real name: the size, weight and colour a text is
// given. Kept with the text; nothing is drawn.
package androidx.compose.ui.text

data class TextStyle(
    val fontSizeSp: Float = 14f,
    val fontWeight: Int = 400,
    val color: Long = 0L,
    val fontFamily: Any? = null,
) {
    fun merge(other: TextStyle?): TextStyle = other ?: this

    companion object {
        @JvmField
        val Default = TextStyle()
    }
}
