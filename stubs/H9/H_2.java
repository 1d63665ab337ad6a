// Stand-in: H9.H_2 holds the minified rememberComposableLambda (l) and painterResource (y) of
// Compose, and f, Constraints(minWidth, minHeight) with unbounded maxima, packed as u0.a_2 keeps it
// (16 bits each: min width, max width, min height, max height, low to high; 0xFFFF unbounded).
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

    /** Constraints(minWidth, minHeight) with a defaults mask (bit 0 and 1: that minimum is 0); maxima unbounded. */
    public static long f(int minWidth, int minHeight, int defaults) {
        long w = (defaults & 1) != 0 ? 0 : minWidth;
        long h = (defaults & 2) != 0 ? 0 : minHeight;
        return (w & 0xFFFF) | (0xFFFFL << 16) | ((h & 0xFFFF) << 32) | (0xFFFFL << 48);
    }
}
