// Stand-in: k0_2.a is the minified animateColorAsState(target, spec, label...). Nothing animates:
// the state holds the target colour at once.
package androidx.compose.animation;

public final class k0_2 {
    private k0_2() {
    }

    public static androidx.compose.runtime.n1_2 a(long target, Object spec, String label,
            androidx.compose.runtime.l_2 composer, int changed, int defaults) {
        return P5.b_2.a0(new R.s_2(target), null);
    }
}
