// Stand-in: L_2 is the minified MeasurePolicy; b is its measure(scope, measurables, constraints).
// The stand-in lays nothing out: by default the layout takes no room and places nothing.
package androidx.compose.ui.layout;

import java.util.Collections;
import java.util.List;

public interface L_2 extends MeasurePolicy {
    default M_2 b(k0_2 scope, List<? extends K_2> measurables, long constraints) {
        return scope.t0(0, 0, Collections.emptyMap(), placement -> kotlin.Unit.INSTANCE);
    }
}
