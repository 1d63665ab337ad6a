// Stand-in: j_2 is the minified Arrangement: a the holder instance, c and e Top (a column's
// default, under both names the compiled code uses), g spacedBy(dp).
package androidx.compose.foundation.layout;

public final class j_2 {
    public static final j_2 a = new j_2();
    public static final c_2 c = new c_2("Top");
    public static final c_2 e = c;

    private j_2() {
    }

    /** spacedBy(space): an arrangement that keeps the space between children. */
    public static Object g(float space) {
        return "spacedBy(" + space + ")";
    }
}
