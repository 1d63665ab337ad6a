// Stand-in: a merged supplier under its minified name; kind 16 runs a garbage collection (for the
// merged runnable com.google.android.material.checkbox.a_2, kind 6).
package androidx.fragment.app;

import java.util.function.Supplier;

import firestore.remote.GarbageTarget;
import local.CacheCollector;

public final class c_2 implements Supplier<Object> {
    private final int kind;
    private final Object first;
    private final Object second;

    public c_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        if (kind == 16) {
            return ((CacheCollector) first).collect((GarbageTarget) second);
        }
        throw new IllegalArgumentException("kind " + kind);
    }
}
