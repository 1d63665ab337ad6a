// Stand-in: R.s_2 is the minified Color value class (a, the packed colour). Its statics: b
// Black, g Transparent, c equals, i toString of a packed colour (and i as an int field, the
// hash multiplier the compiled code reads), b(colour, alpha) its copy with another alpha.
package R;

public final class s_2 {
    public static final long b = androidx.compose.ui.graphics.a_2.c(0xFF000000L);
    public static final long g = 0L;
    public static final int i = 31;

    public final long a;

    public s_2(long value) {
        this.a = value;
    }

    public static boolean c(long first, long second) {
        return first == second;
    }

    /** copy(alpha): the packed colour with its alpha replaced. */
    public static long b(long value, float alpha) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (value & 0x00ffffffffffffffL) | (a << 56);
    }

    public static String i(long value) {
        return "Color(" + Long.toHexString(value >>> 32) + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof s_2 && ((s_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return i(a);
    }
}
