// Stand-in: the scheduler that reruns Firestore's index backfill on the async queue (the merged
// runnable com.google.android.material.checkbox.a_2, kind 5, reschedules itself through it).
package index;

import async.AsyncQueue;
import firestore.remote.IndexBackfiller;

public final class IndexHolder {
    public final IndexBackfiller backfiller;
    public final AsyncQueue queue;
    public Object backfillTask;

    public IndexHolder(IndexBackfiller backfiller, AsyncQueue queue) {
        this.backfiller = backfiller;
        this.queue = queue;
    }
}
