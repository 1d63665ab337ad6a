// Stand-in: a merged router task; kind 11 drains the router's queued messages (merged runnable
// com.google.android.material.checkbox.a_2, kind 19).
package messaging;

public final class TaskWrapper implements Runnable {
    private final MessageRouter router;
    private final int kind;

    public TaskWrapper(MessageRouter router, int kind) {
        this.router = router;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 11) {
            router.drain();
        }
    }
}
