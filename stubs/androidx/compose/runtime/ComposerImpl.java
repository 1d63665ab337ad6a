// Stand-in for Compose's ComposerImpl under its real name. It is the same class as p_2 (the
// minified name), which holds the whole stand-in composer; this name only adds a constructor.
package androidx.compose.runtime;

public class ComposerImpl extends p_2 {
    public ComposerImpl(android.content.Context context) {
        super(context);
    }
}
