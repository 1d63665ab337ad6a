// Stand-in: T6.F_2 is a minified Kotlin ranges helper; y is Float.coerceAtLeast.
package T6;

public final class F_2 {
    private F_2() {
    }

    public static float y(float value, float minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }
}
