// Stand-in for Compose's SkippableUpdater (minified K0_2): wraps the composer for a layout's
// modifier materializer.
package androidx.compose.runtime;

public final class K0_2 {
    public final l_2 composer;

    public K0_2(l_2 composer) {
        this.composer = composer;
    }
}
