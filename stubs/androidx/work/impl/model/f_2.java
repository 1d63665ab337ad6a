// Stand-in: the minified merged helper class that the compiled code calls under this name
// (rounding, Room's CoroutinesRoom.execute as G, and later the Compose helpers). Only the members the code calls are here.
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

    /** CoroutinesRoom.execute: runs a DAO query as a suspending call. */
    public static Object G(room.RoomDatabase db, android.os.CancellationSignal signal, java.util.concurrent.Callable callable, kotlin.coroutines.Continuation continuation) {
        return room.CoroutinesRoom.execute(db, signal, callable, continuation);
    }
}
