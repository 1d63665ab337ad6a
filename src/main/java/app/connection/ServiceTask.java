/*
 * Base Runnable for work on a bound service connection. run() calls execute() and passes any
 * Exception it throws to the task source through trySetException, so the exception does not escape
 * run().
 */
package app.connection;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ServiceTask implements Runnable {
    private final TaskCompletionSource taskSource;

    /**
     * With no source, exceptions from execute are caught and then discarded.
     */
    public ServiceTask() {
        this.taskSource = null;
    }

    public void setException(Exception exc) {
        TaskCompletionSource taskCompletionSourse = this.taskSource;
        // trySetException leaves an already completed task unchanged instead of throwing.
        if (taskCompletionSourse != null) {
            taskCompletionSourse.trySetException(exc);
        }
    }

    public abstract void execute();

    public ServiceTask(TaskCompletionSource taskCompletionSourse) {
        this.taskSource = taskCompletionSourse;
    }

    public final TaskCompletionSource getTaskSource() {
        return this.taskSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            setException(e);
        }
    }
}
