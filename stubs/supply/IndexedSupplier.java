// Stand-in: a merged supplier of the Firestore pieces; kind 3 runs the index backfill (for the
// merged runnable com.google.android.material.checkbox.a_2, kind 5).
package supply;

import java.util.function.Supplier;

import firestore.remote.IndexBackfiller;

public final class IndexedSupplier implements Supplier<Object> {
    private final Object target;
    private final int kind;

    public IndexedSupplier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 3) {
            return ((IndexBackfiller) target).writeIndexEntries();
        }
        throw new IllegalArgumentException("kind " + kind);
    }
}
