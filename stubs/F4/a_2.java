// Stand-in: F4.a_2.k is the minified collectIsFocusedAsState(interactionSource): nothing gets
// focus in the stand-in, so the state stays false. c is the app's theme around content.
package F4;

public final class a_2 {
    private a_2() {
    }

    public static androidx.compose.runtime.n1_2 k(Object interactionSource, androidx.compose.runtime.l_2 composer, int changed) {
        return P5.b_2.a0(Boolean.FALSE, null);
    }

    /** The app's theme around content: the stand-in draws nothing, so it provides nothing and runs the content. */
    @SuppressWarnings("unchecked")
    public static void c(kotlin.jvm.functions.Function2 content, androidx.compose.runtime.l_2 composer, int changed) {
        content.invoke(composer, 0);
    }
}
