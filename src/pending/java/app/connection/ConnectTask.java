/*
 * Starts or joins a call on a BoundServiceManager. Under the manager's lock it tracks
 * completionSource, counts the caller, and hands onConnected to bindAndExecute.
 */
package app.connection;

import com.google.android.gms.tasks.TaskCompletionSource;

import listeners.CompletionCallback;

public final class ConnectTask extends ServiceTask {

    public final BoundServiceManager client;

    public final TaskCompletionSource completionSource;

    public final ServiceTask onConnected;

    public ConnectTask(BoundServiceManager boundServiceManager, TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2, ServiceTask serviceTask) {
        // The first source backs ServiceTask, so an exception from execute fails that source;
        // completionSource is a separate source that the manager tracks.
        super(taskCompletionSource);
        this.client = boundServiceManager;
        this.completionSource = taskCompletionSource2;
        this.onConnected = serviceTask;
    }

    @Override // app.connection.ServiceTask
    public final void execute() {
        BoundServiceManager boundServiceManager = this.client;
        // This is the same lock that ReleaseTask takes, so counting up here and counting down
        // there never interleave.
        synchronized (boundServiceManager.lock) {
            TaskCompletionSource taskCompletionSourse = this.completionSource;
            boundServiceManager.pendingSources.add(taskCompletionSourse);
            taskCompletionSourse.getTask().addOnCompleteListener(new CompletionCallback(boundServiceManager, taskCompletionSourse, 2));
            // getAndIncrement returns the old count. A value of 0 means this is the first active
            // call; anything higher means another call already holds the connection. Only the log
            // line differs between the two cases.
            boolean alreadyConnected = this.client.callCount.getAndIncrement() > 0;
            BoundServiceManager boundServiceManager2 = this.client;
            if (alreadyConnected) {
                boundServiceManager2.logger.debug("Already connected to the service.");
            }
            BoundServiceManager.bindAndExecute(boundServiceManager2, this.onConnected);
        }
    }
}
