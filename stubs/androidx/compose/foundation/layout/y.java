// Stand-in: y.a is the minified columnMeasurePolicy(arrangement, alignment, composer). Nothing is
// measured, so the policy only names what it was given.
package androidx.compose.foundation.layout;

public final class y {
    private y() {
    }

    public static Object a(Object verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.l_2 composer) {
        return "Column(" + verticalArrangement + ", " + horizontalAlignment + ")";
    }
}
