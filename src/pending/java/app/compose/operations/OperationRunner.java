/*
 * Owns an OperationQueue and applies every queued operation in one call, passing the applier,
 * writer and remember manager through to it.
 */
package app.compose.operations;

import androidx.compose.runtime.P0_2;

public final class OperationRunner {
    public final OperationQueue queue;

    public OperationRunner() {
        this.queue = new OperationQueue();
    }

    public final void apply(androidx.compose.runtime.e_2 applier, P0_2 writer, androidx.compose.runtime.v_2 rememberManager) {
        this.queue.applyAll(applier, writer, rememberManager);
    }
}
