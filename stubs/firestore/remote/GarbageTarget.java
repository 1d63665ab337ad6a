// Stand-in: how many cached documents Firestore's garbage collection keeps (for the merged runnable
// com.google.android.material.checkbox.a_2, kind 6).
package firestore.remote;

public final class GarbageTarget {
    public final int maxDocuments;

    public GarbageTarget(int maxDocuments) {
        this.maxDocuments = maxDocuments;
    }
}
