// Stand-in: rebuilds a user's document overlays from the pending mutation batches, as the merged
// runnable com.google.android.material.checkbox.a_2 (kind 7, the BUILD_OVERLAYS migration) calls it.
package firestore.remote;

import java.util.Map;

import local.DocumentCache;
import local.OverlayCache;

public final class GarbageCollector {
    private final DocumentCache documentCache;
    private final RemoteStore mutationQueue;
    private final OverlayCache overlayCache;
    private final LocalStore.IndexManager indexManager;

    public GarbageCollector(DocumentCache documentCache, RemoteStore mutationQueue, OverlayCache overlayCache, LocalStore.IndexManager indexManager) {
        this.documentCache = documentCache;
        this.mutationQueue = mutationQueue;
        this.overlayCache = overlayCache;
        this.indexManager = indexManager;
    }

    /** Each given document gets a fresh overlay holding its current contents. */
    public void recalculate(Map<String, Object> documents) {
        for (Map.Entry<String, Object> entry : documents.entrySet()) {
            overlayCache.overlays.put(entry.getKey(), entry.getValue());
        }
    }
}
