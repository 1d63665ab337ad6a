// Stand-in: h0_2.a is the minified RowScopeInstance, the scope a Row's content runs in.
package androidx.compose.foundation.layout;

public final class h0_2 {
    public static final RowScope a = RowScope.Instance;

    private h0_2() {
    }
}
