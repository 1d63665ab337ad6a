// Stand-in for Compose's TextFieldValue and TextRange under their real names: a field's text,
// its selection and its composition range. The minified TextFieldValue (o0.C_2) is this class
// under its compiled name; a, b and c are the fields the compiled code reads (the text, the
// selection packed start-high/end-low, the composition range or null).
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

open class TextFieldValue(
    @JvmField val a: AnnotatedString,
    @JvmField val b: Long,
    @JvmField val c: Any?,
) {
    constructor(text: String = "", selection: TextRange = TextRange.Zero, composition: TextRange? = null) :
        this(AnnotatedString(text), selection.packed, composition)

    val annotatedString: AnnotatedString get() = a
    val text: String get() = a.text
    val selection: TextRange get() = TextRange.unpack(b)
    val composition: TextRange? get() = c as TextRange?

    /** The plain text (the compiled code's accessor). */
    fun text(): String = a.text

    fun copy(
        annotatedString: AnnotatedString = this.a,
        selection: TextRange = this.selection,
        composition: TextRange? = this.composition,
    ): TextFieldValue = TextFieldValue(annotatedString, selection.packed, composition)

    override fun equals(other: Any?): Boolean =
        other is TextFieldValue && other.a.text == a.text && other.b == b && other.c == c

    override fun hashCode(): Int = a.text.hashCode() * 31 + b.hashCode()

    override fun toString(): String = "TextFieldValue(text=${a.text}, selection=$selection)"
}

/** Marks how a field shows its text; None shows it as it is. */
interface VisualTransformation : o0.L_2 {
    companion object {
        @JvmField val None: VisualTransformation = object : VisualTransformation {
            override fun toString(): String = "None"
        }
    }
}

/** Shows a field's text masked, as a password field does. */
class PasswordVisualTransformation(val mask: Char = '\u2022') : VisualTransformation
