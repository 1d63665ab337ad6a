/*
 * Base for recorders that run their work on a private HandlerThread. It holds an atomically
 * swapped state that starts as IdleState, a start timestamp in nanoseconds, a format flow seeded
 * with an empty MediaFormat, and a track index that starts at -1. startThread must run before
 * anything is posted to the handler. stop resets the state to Idle, then quits the thread and
 * clears its queue.
 */
package tv.medal.recorder.game.utils.recorder;

import checks.Intrinsics;

import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.flow.U0_2;
import kotlinx.coroutines.flow.g1_2;

public abstract class FrameRecorder {

    public static final MediaFormat EMPTY_FORMAT = new MediaFormat();

    public HandlerThread thread;
    public Handler handler;
    public final AtomicReference state = new AtomicReference<>(IdleState.INSTANCE);
    public final AtomicLong startNanos = new AtomicLong();
    public final g1_2 formatFlow = U0_2.c(EMPTY_FORMAT);

    public final AtomicInteger trackIndex = new AtomicInteger(-1);

    public abstract int getTrackCount();

    /**
     * Example: a difference of 2,500,000 ns returns 2500 µs; TimeUnit truncates, so 2,500,999 ns
     * also gives 2500.
     */
    public final long getElapsedMicros() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - startNanos.get());
    }

    public final RecorderState getState() {
        Object obj = state.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (RecorderState) obj;
    }

    public void startThread() throws IOException {
        // The thread is named after the concrete subclass, and the handler is bound to its looper.
        HandlerThread thread2 = new HandlerThread(getClass().getName());
        thread2.start();
        handler = new Handler(thread2.getLooper());
        thread = thread2;
    }

    /**
     * The fields are not cleared, so handler and thread still reference the quit thread until
     * startThread runs again.
     */
    public void stop() {
        state.set(IdleState.INSTANCE);
        HandlerThread handlerThread = thread;
        if (handlerThread != null) handlerThread.quit();
        Handler handler2 = handler;
        if (handler2 != null) handler2.removeCallbacksAndMessages(null);
    }
}
