package tv.medal.recorder.game.utils.receiver.notification.close;

import app.compose.ComposeContentUtils;

import checks.Intrinsics;

import app.settings.SettingsStore;

import closetask.RecorderCloseTask;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;

import com.medal.analytics.core.AnalyticsTracker;

import logging.AppLogger;

import results.Result;
import kotlin.ResultKt;

import notification.RecordingNotifier;

import receivers.BaseBroadcastReceiver;

import tv.medal.recorder.game.MedalApplication;
import tv.medal.recorder.game.data.analytics.BubbleAction;
import tv.medal.recorder.game.data.analytics.CaptureAnalytics;
import tv.medal.recorder.game.repositories.recorder.RecorderRepository;
import tv.medal.recorder.game.utils.service.overlay.OverlayService;

public final class RecorderNotificationCloseBroadcastReceiver extends BaseBroadcastReceiver {
    public RecorderRepository recorderStateRepository;
    public SettingsStore recorderNotificationVisibilityRepository;
    public AnalyticsTracker medalAnalytics;
    public RecordingNotifier recorderNotificationManager;
    public RecorderNotificationCloseBroadcastReceiver() {
        super(1);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Only the close action is handled. A null intent or any other action is ignored.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "recorder_notification_close")) {
            Object obj = null;
            try {
                if (context != null) {
                    // The close task runs asynchronously in the application scope, so it may still
                    // be running after the steps below finish.
                    ComposeContentUtils.launch(MedalApplication.applicationScope, null, null, new RecorderCloseTask(context, null), 3);
                }
                recorderStateRepository.setSupported(false);
                SharedPreferences.Editor editor = recorderNotificationVisibilityRepository.preferences.edit();
                editor.putBoolean("recorder_notification_visibility_key", false);
                // commit writes synchronously, so the hidden flag is stored before the service is
                // stopped. BootReceiver reads this flag and then skips restarting the overlay.
                editor.commit();
                BaseBundle extras = intent.getExtras();
                // The package id is optional, and analytics receives null when extras or the key
                // are missing.
                String string = extras != null ? extras.getString("current_app_package_id_key") : null;
                medalAnalytics.track(CaptureAnalytics.Event.bubbleAction(BubbleAction.closeRecorder, string));
                recorderNotificationManager.notificationManager.mNotificationManager.cancel(null, 2);
                if (context != null) {
                    Intent intent2 = new Intent(context, OverlayService.class);
                    intent2.setAction("action_stop_service");
                    obj = context.startService(intent2);
                } else {
                    obj = null;
                }
                // The startService result only marks success. An exception anywhere above skips
                // the remaining steps and is logged, not rethrown.
                obj = Result.constructor_impl(obj);
            } catch (Throwable th) {
                obj = Result.constructor_impl(ResultKt.createFailure(th));
            }
            Throwable th2 = Result.exceptionOrNull_impl(obj);
            if (th2 != null) {
                AppLogger.INSTANCE.logException(th2);
            }
        }
    }
}
