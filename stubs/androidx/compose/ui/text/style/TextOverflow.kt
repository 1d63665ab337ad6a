// Stand-in for Compose's TextOverflow under its real name: named values that Text passes through.
package androidx.compose.ui.text.style

class TextOverflow private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        val Clip = TextOverflow("Clip")
        val Ellipsis = TextOverflow("Ellipsis")
        val Visible = TextOverflow("Visible")
    }
}
