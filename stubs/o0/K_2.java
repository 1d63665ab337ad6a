// Stand-in: o0.K_2.a is the minified VisualTransformation.None (the real-named one).
package o0;

public final class K_2 {
    public static final L_2 a = androidx.compose.ui.text.input.VisualTransformation.None;

    private K_2() {
    }
}
