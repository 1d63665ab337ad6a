// Stand-in: unit.Dimensions is another name the compiled code uses for the statics of Compose's
// Dp value class (equality, formatting); they are u0.e_2's.
package unit;

public final class Dimensions {
    private Dimensions() {
    }

    public static boolean areEqual(float first, float second) {
        return u0.e_2.a(first, second);
    }

    public static String format(float value) {
        return u0.e_2.b(value);
    }
}
