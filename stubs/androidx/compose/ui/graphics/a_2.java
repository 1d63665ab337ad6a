// Stand-in: graphics a_2 holds the minified Color(...) builders: c from an ARGB long, b from an
// ARGB int. A colour is packed as Compose packs sRGB colours: the ARGB value in the high 32 bits.
package androidx.compose.ui.graphics;

public final class a_2 {
    private a_2() {
    }

    public static long c(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static long b(int argb) {
        return (argb & 0xffffffffL) << 32;
    }
}
