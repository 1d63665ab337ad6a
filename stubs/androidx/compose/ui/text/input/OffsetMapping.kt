// Stand-in for Compose's OffsetMapping under its real name: maps offsets of a field's text to the
// text a visual transformation shows.
package androidx.compose.ui.text.input

interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int
}
