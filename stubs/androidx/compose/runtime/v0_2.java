// Stand-in for Compose's RecomposeScope (minified v0_2). endRestartGroup (p_2.v) returns one;
// the compiled code stores its restart lambda in d. The stand-in recomposes a whole root, so
// invalidate asks the owning composer to recompose.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public class v0_2 {
    /** Restart lambda: invoked with (composer, changed flags) to run the group's function again. */
    public Function2 d;
    private final p_2 owner;

    public v0_2(p_2 owner) {
        this.owner = owner;
    }

    public void invalidate() {
        owner.invalidate();
    }
}
