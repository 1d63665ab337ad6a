// Stand-in: o0.C_2 is the minified TextFieldValue: the same class as the real-named
// androidx.compose.ui.text.input.TextFieldValue, under its compiled name and constructors.
package o0;

import androidx.compose.ui.text.AnnotatedString;

public final class C_2 extends androidx.compose.ui.text.input.TextFieldValue {
    public C_2(AnnotatedString text, long selection, Object composition) {
        super(text, selection, composition);
    }

    /** TextFieldValue(text, selection) with defaults mask (4: no composition). */
    public C_2(String text, long selection, int defaults) {
        super(new i0.f_2(text, null, 6), selection, null);
    }
}
