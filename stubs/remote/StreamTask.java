// Stand-in: a merged stream task; kind 1 is the health check scheduled when a stream opens (merged
// runnable com.google.android.material.checkbox.a_2, kind 8): an open stream counts as healthy and
// the check is cleared so the next opening schedules another.
package remote;

import async.Logger;

public final class StreamTask implements Runnable {
    private final BaseStream stream;
    private final int kind;

    public StreamTask(BaseStream stream, int kind) {
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            stream.healthCheck = null;
            Logger.debug(stream.getClass().getSimpleName(), "(%x) Health check: %s", System.identityHashCode(stream), stream.state);
        }
    }
}
