// Stand-in: Firestore's cache garbage collector for the merged runnable
// com.google.android.material.checkbox.a_2 (kind 6): drops the oldest cached documents beyond the
// target's size.
package local;

import firestore.remote.GarbageResult;
import firestore.remote.GarbageTarget;
import firestore.remote.LocalStore;

public final class CacheCollector {
    public final LocalStore persistence;

    public CacheCollector(LocalStore persistence) {
        this.persistence = persistence;
    }

    public GarbageResult collect(GarbageTarget target) {
        return new GarbageResult(persistence.documentCache.trimTo(target.maxDocuments));
    }
}
