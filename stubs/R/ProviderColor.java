// Stand-in: R.ProviderColor is another name the compiled code uses for the statics of Compose's
// Color value class (equality, hashing and formatting of a packed colour). They are R.s_2's.
package R;

public final class ProviderColor {
    /** Multiplier the compiled hashCode methods read before folding colours in. */
    public static final int hashBase = s_2.i;
    public static final int stable = s_2.i;
    public static final int index = s_2.i;
    /** The Discord provider's brand colour (the sign-in button and icon tint). */
    public static final long colorValue = 0xFF5865F2L;
    public static final long defaultValue = colorValue;

    private ProviderColor() {
    }

    public static boolean areEqual(long first, long second) {
        return s_2.c(first, second);
    }

    public static boolean colorEquals(long first, long second) {
        return s_2.c(first, second);
    }

    public static String format(long color) {
        return s_2.i(color);
    }

    public static String colorToString(long color) {
        return s_2.i(color);
    }
}
