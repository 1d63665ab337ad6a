// Stand-in: j_2 is the minified Arrangement: a the holder instance, e Top, g spacedBy(dp).
package androidx.compose.foundation.layout;

public final class j_2 {
    public static final j_2 a = new j_2();
    public static final c_2 e = new c_2("Top");

    private j_2() {
    }

    /** spacedBy(space): an arrangement that keeps the space between children. */
    public static Object g(float space) {
        return "spacedBy(" + space + ")";
    }
}
