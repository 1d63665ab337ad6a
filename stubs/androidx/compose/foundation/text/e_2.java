// Stand-in: foundation.text's e_2.b is the minified default selection/cursor handle a text field
// draws when no decoration is given. Nothing is drawn by the stand-in, so it shows nothing.
package androidx.compose.foundation.text;

public final class e_2 {
    private e_2() {
    }

    public static void b(Object modifier, androidx.compose.runtime.l_2 composer, int changed) {
    }
}
