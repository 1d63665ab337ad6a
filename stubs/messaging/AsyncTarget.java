// Stand-in: a message sink that runs work on its own thread and may hold one scheduled callback
// (merged runnable com.google.android.material.checkbox.a_2, kinds 18 and 19).
package messaging;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callbacks.CallbackTask;

public final class AsyncTarget implements MessageSink {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    public CallbackTask callback;
    public Object scheduled;

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
