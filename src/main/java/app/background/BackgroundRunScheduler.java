/*
 * Declares a suspending background run and a nullable Long scheduling value.
 */
package app.background;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface BackgroundRunScheduler {

    Object backgroundRun(Continuation<? super Unit> completion);

    Long getScheduleBackgroundRunIn();
}
