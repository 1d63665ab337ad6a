// Stand-in for a minified ThreadLocal subclass under its renamed name; the one kind used here (13,
// by app.random.ThreadLocalRandomSource) gives each thread its own java.util.Random.
package androidx.compose.ui.platform;

import java.util.Random;

public final class g0_2 extends ThreadLocal<Object> {
    public g0_2(int kind) {
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
