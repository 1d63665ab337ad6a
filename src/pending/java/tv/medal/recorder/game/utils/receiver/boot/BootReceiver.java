package tv.medal.recorder.game.utils.receiver.boot;

import androidx.core.content.ContextCompat;

import checks.Intrinsics;

import app.settings.SettingsStore;

import startup.BootTasks;

import android.content.Context;
import android.content.Intent;

import app.settings2.AppSettings;

import logging.AppLogger;

import results.Result;
import kotlin.ResultKt;

import kotlin.Unit;

import receivers.BaseBroadcastReceiver;

import tv.medal.recorder.game.utils.service.overlay.OverlayService;

public final class BootReceiver extends BaseBroadcastReceiver {
    public SettingsStore recorderNotificationVisibilityRepository;
    public AppSettings preferencesManager;

    public BootReceiver() {
        super(0);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The overlay service starts only if the recorder notification is still visible and auto
        // start is on. Both flags default to true when unset.
        if (recorderNotificationVisibilityRepository.preferences.getBoolean("recorder_notification_visibility_key", true)
                && preferencesManager.prefs.getBoolean("KEY_AUTO_START", true)) {
            AppLogger.INSTANCE.log("BootReceiver received context = " + context);
            Object obj = null;
            // A failure to start the foreground service is logged and swallowed, so the boot tasks
            // below still run.
            try {
                ContextCompat.startForegroundService(context, new Intent(context, OverlayService.class));
                obj = Result.constructor_impl(Unit.INSTANCE);
            } catch (Throwable th) {
                obj = Result.constructor_impl(ResultKt.createFailure(th));
            }
            Throwable th2 = Result.exceptionOrNull_impl(obj);
            if (th2 != null) {
                AppLogger.INSTANCE.logException(th2);
            }
        }
        // Runs on every boot broadcast, whether or not the overlay service was started.
        BootTasks.onBoot(context);
    }
}
