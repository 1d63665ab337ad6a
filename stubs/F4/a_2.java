// Stand-in: F4.a_2.k is the minified collectIsFocusedAsState(interactionSource): nothing gets
// focus in the stand-in, so the state stays false.
package F4;

public final class a_2 {
    private a_2() {
    }

    public static androidx.compose.runtime.n1_2 k(Object interactionSource, androidx.compose.runtime.l_2 composer, int changed) {
        return P5.b_2.a0(Boolean.FALSE, null);
    }
}
