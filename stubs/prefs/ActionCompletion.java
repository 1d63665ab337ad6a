// Stand-in: a broadcast whose handling completes a task (merged runnable
// com.google.android.material.checkbox.a_2, kind 15); the task comes from play-services-tasks.
package prefs;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ActionCompletion {
    public final Intent intent;
    public final TaskCompletionSource<Object> taskSource = new TaskCompletionSource<>();

    public ActionCompletion(Intent intent) {
        this.intent = intent;
    }
}
