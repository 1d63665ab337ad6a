// Stand-in: l_2 is the minified name of Compose's Composer interface. Composable functions take
// their composer typed as l_2 and cast it to p_2 (ComposerImpl) to call it.
package androidx.compose.runtime;

public interface l_2 extends Composer {
}
