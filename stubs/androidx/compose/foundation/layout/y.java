// Stand-in: y.a is the minified columnMeasurePolicy(arrangement, alignment, composer). Nothing is
// measured, so the policy only names what it was given.
package androidx.compose.foundation.layout;

public final class y {
    private y() {
    }

    public static androidx.compose.ui.layout.L_2 a(Object verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.l_2 composer) {
        return new androidx.compose.ui.layout.L_2() {
            @Override
            public String toString() {
                return "Column(" + verticalArrangement + ", " + horizontalAlignment + ")";
            }
        };
    }
}
