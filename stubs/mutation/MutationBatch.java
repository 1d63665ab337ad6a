// Stand-in: a batch of Firestore writes; getKeys names the documents it touches (read by the merged
// runnable com.google.android.material.checkbox.a_2, kind 7).
package mutation;

import java.util.Set;

public final class MutationBatch {
    public final int batchId;
    private final Set<String> keys;

    public MutationBatch(int batchId, Set<String> keys) {
        this.batchId = batchId;
        this.keys = keys;
    }

    public Set<String> getKeys() {
        return keys;
    }
}
