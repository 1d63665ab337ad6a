// Stand-in: Firestore's online-state tracker for the merged runnable
// com.google.android.material.checkbox.a_2 (kind 9, the connection timeout): it logs the offline
// warning and tells its listener the new state.
package remote;

import android.util.Log;

import com.google.firebase.firestore.core.OnlineState;

import java.util.function.Consumer;

public final class OnlineStateTracker {
    public OnlineState state = OnlineState.UNKNOWN;
    public Object onlineStateTimer;
    private final Consumer<OnlineState> listener;

    public OnlineStateTracker(Consumer<OnlineState> listener) {
        this.listener = listener;
    }

    public void logOfflineWarning(String reason) {
        Log.w("OnlineStateTracker", "Could not reach Cloud Firestore backend. " + reason);
    }

    public void setAndBroadcastState(OnlineState newState) {
        if (newState != state) {
            state = newState;
            listener.accept(newState);
        }
    }
}
