// Stand-in: a task scheduled on the async.AsyncQueue stand-in; future is cleared once it has run or
// been cancelled (run by the merged runnable com.google.android.material.checkbox.a_2, kind 11).
package tasks;

import com.google.firebase.firestore.util.AsyncQueue$TimerId;

import java.util.concurrent.ScheduledFuture;

public final class DelayedTask {
    public final Object queue;
    public final AsyncQueue$TimerId timerId;
    public final Object task;
    public ScheduledFuture<?> future;

    public DelayedTask(Object queue, AsyncQueue$TimerId timerId, Runnable task) {
        this.queue = queue;
        this.timerId = timerId;
        this.task = task;
    }

    public void markDone() {
        future = null;
    }

    public void cancel() {
        if (future != null) {
            future.cancel(false);
            markDone();
        }
    }
}
