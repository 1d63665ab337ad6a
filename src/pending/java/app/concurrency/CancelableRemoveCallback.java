/*
 * Ties a Runnable to a HandlerDispatcher; a() removes that Runnable's pending posts from the
 * dispatcher's handler so they don't run.
 */
package app.concurrency;

import H9.S_2;

public final class CancelableRemoveCallback implements S_2 {

    public final HandlerDispatcher host;

    public final Runnable action;

    public CancelableRemoveCallback(HandlerDispatcher host, Runnable action) {
        this.host = host;
        this.action = action;
    }

    @Override // H9.S_2
    public final void a() {
        this.host.handler.removeCallbacks(this.action);
    }
}
