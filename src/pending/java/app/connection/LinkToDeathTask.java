/*
 * Finishes a connection. It turns the binder into the service interface through the manager's
 * binderConverter, registers deathRecipient on it, clears bindingInProgress, and then runs and
 * empties the queued pendingTasks.
 */
package app.connection;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

import connection.ServiceConnectionHolder;

public final class LinkToDeathTask extends ServiceTask {

    public final IBinder binder;
    public final ServiceConnectionHolder holder;

    public LinkToDeathTask(ServiceConnectionHolder serviceConnectionHolder, IBinder iBinder) {
        super();
        this.holder = serviceConnectionHolder;
        this.binder = iBinder;
    }

    @Override // app.connection.ServiceTask
    public final void execute() {
        BoundServiceManager boundServiceManager = (BoundServiceManager) this.holder.owner;
        // The converter's result must implement IInterface, or the cast throws. The asBinder call
        // below needs it to be non-null.
        boundServiceManager.service = (IInterface) boundServiceManager.binderConverter.convert(this.binder);
        Object obj = this.holder.owner;
        BoundServiceManager boundServiceManager3 = (BoundServiceManager) obj;
        boundServiceManager3.logger.debug("linkToDeath");
        // A RemoteException from linkToDeath is only logged, so the pending tasks below still run.
        try {
            boundServiceManager3.service.asBinder().linkToDeath(boundServiceManager3.deathRecipient, 0);
        } catch (RemoteException e) {
            Object[] objArr = new Object[0];
            boundServiceManager3.logger.error(e, "linkToDeath failed", objArr);
        }
        BoundServiceManager boundServiceManager4 = (BoundServiceManager) obj;
        boundServiceManager4.bindingInProgress = false;
        // Queued tasks run on this thread in list order, and the list is cleared only after all of
        // them have run.
        for (Runnable runnable : (ArrayList<Runnable>) boundServiceManager4.pendingTasks) {
            runnable.run();
        }
        ((BoundServiceManager) obj).pendingTasks.clear();
    }
}
