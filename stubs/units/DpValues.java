// Stand-in: units.DpValues is another name for the Dp statics; they are u0.e_2's.
package units;

public final class DpValues {
    private DpValues() {
    }

    public static boolean areEqual(float first, float second) {
        return u0.e_2.a(first, second);
    }
}
