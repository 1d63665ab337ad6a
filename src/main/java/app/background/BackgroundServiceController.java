/*
 * Declares cancelling and suspending run of background services, plus a job-reschedule flag that
 * callers can both read and set.
 */
package app.background;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface BackgroundServiceController {

    boolean cancelRunBackgroundServices();

    boolean getNeedsJobReschedule();

    void setNeedsJobReschedule(boolean needsJobReschedule);

    Object runBackgroundServices(Continuation<? super Unit> completion);
}
