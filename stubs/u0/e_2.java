// Stand-in: u0.e_2 is the minified Dp value class (a, the value in dp); a compares two dp
// values, b formats one.
package u0;

public final class e_2 {
    public final float a;

    public e_2(float value) {
        this.a = value;
    }

    public static boolean a(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String b(float value) {
        return value + ".dp";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && Float.compare(((e_2) o).a, a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return b(a);
    }
}
