// Stand-in: u0.k_2 is the minified IntSize value class; a compares two packed sizes.
package u0;

public final class k_2 {
    private k_2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
