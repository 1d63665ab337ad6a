// Stand-in: the scheduler that reruns Firestore's garbage collection on the async queue (the merged
// runnable com.google.android.material.checkbox.a_2, kind 6, calls scheduleNext after each run).
package scheduling;

import com.google.android.material.checkbox.a_2;
import com.google.firebase.firestore.util.AsyncQueue$TimerId;

import async.AsyncQueue;
import firestore.remote.GarbageTarget;
import local.CacheCollector;

public final class Worker {
    /** Milliseconds between collections once the first has run. */
    public static final long REGULAR_DELAY = 5 * 60_000L;
    public static final long INITIAL_DELAY = 60_000L;

    public final CacheCollector collector;
    public final GarbageTarget target;
    public final AsyncQueue queue;
    public boolean hasRun;
    public Object task;

    public Worker(CacheCollector collector, GarbageTarget target, AsyncQueue queue) {
        this.collector = collector;
        this.target = target;
        this.queue = queue;
    }

    public void scheduleNext() {
        long delay = hasRun ? REGULAR_DELAY : INITIAL_DELAY;
        task = queue.enqueueAfterDelay(AsyncQueue$TimerId.GARBAGE_COLLECTION, delay, new a_2(this, 6));
    }
}
