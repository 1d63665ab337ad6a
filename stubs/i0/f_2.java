// Stand-in: i0.f_2 is the minified AnnotatedString (text, span styles, defaults mask): the same
// class as the real-named androidx.compose.ui.text.AnnotatedString. a is its text.
package i0;

public final class f_2 extends androidx.compose.ui.text.AnnotatedString {
    public final String a;

    public f_2(String text, Object spanStyles, int defaults) {
        super(text, java.util.Collections.emptyList(), java.util.Collections.emptyList());
        this.a = text;
    }
}
