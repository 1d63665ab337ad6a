// Stand-in: Firestore's async queue for the merged runnable com.google.android.material.checkbox.a_2:
// one worker thread; a delayed task runs as the runnable's kind 11 on that thread.
package async;

import com.google.android.material.checkbox.a_2;
import com.google.firebase.firestore.util.AsyncQueue$TimerId;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import checks.Checks;
import tasks.DelayedTask;

public final class AsyncQueue {
    private volatile Thread worker;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FirestoreWorker");
        thread.setDaemon(true);
        worker = thread;
        return thread;
    });

    public void execute(Runnable task) {
        executor.execute(task);
    }

    public DelayedTask enqueueAfterDelay(AsyncQueue$TimerId timerId, long delayMs, Runnable task) {
        DelayedTask delayed = new DelayedTask(this, timerId, task);
        delayed.future = executor.schedule(new a_2(delayed, 11), delayMs, TimeUnit.MILLISECONDS);
        return delayed;
    }

    public void verifyOnQueue() {
        Checks.hardAssert(Thread.currentThread() == worker, "We are running on the wrong thread");
    }
}
