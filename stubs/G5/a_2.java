// Stand-in: the minified Kotlin runtime checks class G5.a_2 (P, O, z, R), handing on to kotlin's Intrinsics.
package G5;

public final class a_2 {
    private a_2() {
    }

    /** checkNotNullParameter */
    public static void P(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void O(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual */
    public static boolean z(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** checkRadix */
    public static int R(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}
