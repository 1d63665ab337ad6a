// Stand-in: H9.H_2 holds the minified rememberComposableLambda (l) and painterResource (y) of
// Compose, and the Constraints helpers (f, n, o).
package H9;

import androidx.compose.runtime.l_2;

public final class H_2 {
    private H_2() {
    }

    /** rememberComposableLambda(key, lambda). */
    public static J.c_2 l(androidx.compose.runtime.Composer composer, int key, Object lambda) {
        return new J.c_2(key, lambda, true);
    }

    /** painterResource(id): a painter naming the drawable; nothing is drawn. */
    public static U.c_2 y(int id, androidx.compose.runtime.Composer composer) {
        return new U.c_2(id);
    }
}
