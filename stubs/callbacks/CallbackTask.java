// Stand-in: a pending callback of the Firestore stand-ins: the stream it reports on and its timer
// state (merged runnable com.google.android.material.checkbox.a_2, kinds 8 and 18).
package callbacks;

import timer.TimerState;

public final class CallbackTask {
    public final Object stream;
    public final Object state = new TimerState();

    public CallbackTask(Object stream) {
        this.stream = stream;
    }

    public void cancel() {
        ((TimerState) state).cancelled = true;
    }
}
