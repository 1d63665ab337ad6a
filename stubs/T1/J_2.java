// Stand-in: T1.J_2.t is the minified TextRange(start, end), packed start in the high 32 bits.
package T1;

public final class J_2 {
    private J_2() {
    }

    public static long t(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
