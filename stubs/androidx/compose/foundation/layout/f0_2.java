// Stand-in: f0_2.a is the minified rowMeasurePolicy(arrangement, alignment, composer). Nothing is
// measured, so the policy only names what it was given.
package androidx.compose.foundation.layout;

public final class f0_2 {
    private f0_2() {
    }

    public static androidx.compose.ui.layout.L_2 a(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.l_2 composer) {
        return new androidx.compose.ui.layout.L_2() {
            @Override
            public String toString() {
                return "Row(" + horizontalArrangement + ", " + verticalAlignment + ")";
            }
        };
    }
}
