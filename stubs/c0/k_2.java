// Stand-in: c0.k_2 holds the minified ComposeUiNode constructor (b) and node setters (d local
// map, e measure policy, f composite key hash). Nodes pass through: the setters do nothing.
package c0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class k_2 {
    public static final Function0<Object> b = () -> new Object();
    public static final Function2<Object, Object, Unit> d = (node, value) -> Unit.INSTANCE;
    public static final Function2<Object, Object, Unit> e = (node, value) -> Unit.INSTANCE;
    public static final Function2<Object, Object, Unit> f = (node, value) -> Unit.INSTANCE;

    private k_2() {
    }
}
