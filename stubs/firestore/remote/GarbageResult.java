// Stand-in: the outcome of one Firestore garbage collection (merged runnable
// com.google.android.material.checkbox.a_2, kind 6).
package firestore.remote;

public final class GarbageResult {
    public final int documentsRemoved;

    public GarbageResult(int documentsRemoved) {
        this.documentsRemoved = documentsRemoved;
    }
}
