/*
 * Does one of two jobs, chosen by kind. Kind 0 releases one caller's hold on a BoundServiceManager
 * and unbinds once no callers remain. Any other kind unlinks the death recipient of a
 * ServiceConnectionHolder's owner and drops its service. Neither job has a task source, so an
 * exception thrown here is caught by run() and discarded.
 */
package app.connection;

import connection.ServiceConnectionHolder;

public final class ReleaseTask extends ServiceTask {

    public final int kind;
    public final Object target;

    public ReleaseTask(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override // app.connection.ServiceTask
    public final void execute() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                BoundServiceManager boundServiceManager = (BoundServiceManager) obj;
                synchronized (boundServiceManager.lock) {
                    BoundServiceManager boundServiceManager2 = (BoundServiceManager) obj;
                    // Tears down when the count is already at or below 0, or when decrementing
                    // brings it to 0. For example, a count of 2 becomes 1 and the connection stays
                    // open; a count of 1 becomes 0 and the service is unbound; a count of 0 is not
                    // decremented and teardown runs.
                    if (boundServiceManager2.callCount.get() <= 0 || boundServiceManager2.callCount.decrementAndGet() <= 0) {
                        BoundServiceManager boundServiceManager3 = (BoundServiceManager) obj;
                        // Unbinding only happens if a service was set, but the pending sources are
                        // cleared in either case.
                        if (boundServiceManager3.service != null) {
                            boundServiceManager3.logger.debug("Unbind from service.");
                            BoundServiceManager boundServiceManager4 = (BoundServiceManager) obj;
                            // Uses the stored serviceConnection, which is nulled just below
                            // together with service.
                            boundServiceManager4.context.unbindService(boundServiceManager4.serviceConnection);
                            ((BoundServiceManager) obj).bindingInProgress = false;
                            BoundServiceManager boundServiceManager5 = (BoundServiceManager) obj;
                            boundServiceManager5.service = null;
                            boundServiceManager5.serviceConnection = null;
                        }
                        ((BoundServiceManager) obj).clearPendingSources();
                    } else {
                        ((BoundServiceManager) obj).logger.debug("Leaving the connection open for other ongoing calls.");
                    }
                }
                break;
            default:
                // For any kind other than 0, the target must be a ServiceConnectionHolder whose
                // owner is a BoundServiceManager.
                ServiceConnectionHolder holder = (ServiceConnectionHolder) obj;
                BoundServiceManager boundServiceManager6 = (BoundServiceManager) holder.owner;
                boundServiceManager6.logger.debug("unlinkToDeath");
                // Needs service to be set; with a null service this throws NullPointerException,
                // which run() swallows because this task has no source.
                boundServiceManager6.service.asBinder().unlinkToDeath(boundServiceManager6.deathRecipient, 0);
                BoundServiceManager boundServiceManager7 = (BoundServiceManager) holder.owner;
                boundServiceManager7.service = null;
                boundServiceManager7.bindingInProgress = false;
                break;
        }
    }
}
