// Stand-in: core i_2.a is the minified animateDpAsState(target, spec, label...). Nothing
// animates: the state holds the target at once.
package androidx.compose.animation.core;

public final class i_2 {
    private i_2() {
    }

    public static androidx.compose.runtime.n1_2 a(float target, Object spec, String label,
            androidx.compose.runtime.l_2 composer, int changed, int defaults) {
        return P5.b_2.a0(new u0.e_2(target), null);
    }
}
