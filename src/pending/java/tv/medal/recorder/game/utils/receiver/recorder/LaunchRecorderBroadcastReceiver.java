package tv.medal.recorder.game.utils.receiver.recorder;

import checks.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;


public final class LaunchRecorderBroadcastReceiver extends BroadcastReceiver {

    public static final int NO_FLAGS;

    public final Handler handler = new Handler(Looper.getMainLooper());

    static {
        NO_FLAGS = 0;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!Intrinsics.areEqual(intent != null ? intent.getAction() : null, "tv.medal.recorder.game.LAUNCH_RECORDER")) return;
        // The work is posted to the main-thread handler, so it runs after onReceive has returned.
        handler.post(new LaunchRecorderRunnable(intent, context));
    }
}
