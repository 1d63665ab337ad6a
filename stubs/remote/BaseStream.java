// Stand-in: a Firestore backend stream as the merged runnable com.google.android.material.checkbox.a_2
// (kind 8, "stream is open") drives it: its state, its reconnect backoff and a health check
// scheduled on the worker queue.
package remote;

import com.google.firebase.firestore.remote.Stream$State;
import com.google.firebase.firestore.util.AsyncQueue$TimerId;

import async.AsyncQueue;
import tasks.DelayedTask;

public class BaseStream {
    /** Milliseconds from the stream opening to its health check. */
    public static final long HEALTH_CHECK_INTERVAL = 10_000L;

    public final AsyncQueue workerQueue;
    public final AsyncQueue$TimerId healthTimerId = AsyncQueue$TimerId.HEALTH_CHECK_TIMEOUT;
    public final Backoff backoff = new Backoff();
    public Stream$State state = Stream$State.Initial;
    public DelayedTask healthCheck;

    public BaseStream(AsyncQueue workerQueue) {
        this.workerQueue = workerQueue;
    }

    /** Reconnect delay that doubles on each failure, up to a minute, back to one second on reset. */
    public static final class Backoff {
        public static final long INITIAL_DELAY = 1_000L;
        public static final long MAX_DELAY = 60_000L;
        public long currentDelay = INITIAL_DELAY;

        public long next() {
            long delay = currentDelay;
            currentDelay = Math.min(currentDelay * 2, MAX_DELAY);
            return delay;
        }

        public void reset() {
            currentDelay = INITIAL_DELAY;
        }
    }
}
