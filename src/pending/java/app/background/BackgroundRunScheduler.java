package app.background;

import core.Unit;

import coroutines.Continuation;

public interface BackgroundRunScheduler {

    Object backgroundRun(Continuation<? super Unit> completion);

    /**
     * Boxed Long, so callers must be prepared for a null result.
     */
    Long getScheduleBackgroundRunIn();
}
