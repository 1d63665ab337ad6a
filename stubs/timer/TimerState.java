// Stand-in: whether a scheduled callback was cancelled or has completed (merged runnable
// com.google.android.material.checkbox.a_2, kind 18).
package timer;

public final class TimerState {
    public boolean cancelled;
    public boolean completed;
}
