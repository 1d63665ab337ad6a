// Stand-in: the minified merged helper class that the compiled code calls under this name
// (rounding, and Compose's Updater.set and stringResource). Only the members the code calls are
// here.
package androidx.work.impl.model;

public final class f_2 {
    private f_2() {
    }

    /** Rounds a double to the nearest int, as kotlin.math.roundToInt does. */
    public static int Y(double value) {
        if (Double.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    /** Rounds a float to the nearest int, as kotlin.math.roundToInt does. */
    public static int Z(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }

    /** Updater.set(value, block) on the node being emitted: nodes pass through, so nothing is set. */
    public static void b0(androidx.compose.runtime.l_2 composer, Object value, Object block) {
    }

    /** stringResource(id): the string from the composer's context. */
    public static String c0(int id, androidx.compose.runtime.l_2 composer) {
        return ((androidx.compose.runtime.p_2) composer).getContext().getString(id);
    }
}
