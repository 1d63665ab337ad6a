// Stand-in for Compose's AnnotatedString and SpanStyle under their real names: a text with
// styled ranges and string annotations (tag, value, range), as ClickableText uses them.
package androidx.compose.ui.text

class SpanStyle(val color: Any? = null, val textDecoration: Any? = null, val fontWeight: Any? = null)

open class AnnotatedString(
    val text: String,
    val spanStyles: List<Range<SpanStyle>> = emptyList(),
    private val annotations: List<Range<String>> = emptyList(),
) {
    data class Range<T>(val item: T, val start: Int, val end: Int, val tag: String = "")

    /** The annotations with the tag whose range overlaps start..end. */
    fun getStringAnnotations(tag: String, start: Int, end: Int): List<Range<String>> =
        annotations.filter { it.tag == tag && it.start <= end && start <= it.end }

    override fun toString(): String = text

    class Builder {
        private val text = StringBuilder()
        private val styles = mutableListOf<Range<SpanStyle>>()
        private val annotations = mutableListOf<Range<String>>()

        fun append(text: String) {
            this.text.append(text)
        }

        fun addStyle(style: SpanStyle, start: Int, end: Int) {
            styles += Range(style, start, end)
        }

        fun addStringAnnotation(tag: String, annotation: String, start: Int, end: Int) {
            annotations += Range(annotation, start, end, tag)
        }

        fun toAnnotatedString(): AnnotatedString = AnnotatedString(text.toString(), styles.toList(), annotations.toList())
    }
}
