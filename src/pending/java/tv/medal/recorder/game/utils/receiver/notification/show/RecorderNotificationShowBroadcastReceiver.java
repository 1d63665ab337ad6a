package tv.medal.recorder.game.utils.receiver.notification.show;

import checks.Intrinsics;

import android.content.Context;
import android.content.Intent;

import com.medal.analytics.core.AnalyticsTracker;

import logging.AppLogger;

import results.Result;
import kotlin.ResultKt;

import kotlin.Unit;

import receivers.BaseBroadcastReceiver;

import tv.medal.recorder.game.data.analytics.BubbleAction;
import tv.medal.recorder.game.data.analytics.CaptureAnalytics;
import tv.medal.recorder.game.models.data.recorder.CaptureState;
import tv.medal.recorder.game.repositories.recorder.RecorderRepository;

public final class RecorderNotificationShowBroadcastReceiver extends BaseBroadcastReceiver {
    public RecorderRepository recorderStateRepository;
    public AnalyticsTracker medalAnalytics;
    public RecorderNotificationShowBroadcastReceiver() {
        super(3);
    }
    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Null intents and every action other than show are ignored.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "recorder_notification_show")) {
            Object obj = null;
            // Failures are logged, not rethrown, so a bad broadcast cannot crash the receiver.
            try {
                // Passes true where the hide receiver passes false. State is set before tracking,
                // so a tracking failure leaves it changed.
                recorderStateRepository.setCaptureState(new CaptureState.InProgress(true));
                medalAnalytics.track(CaptureAnalytics.Event.bubbleAction(BubbleAction.showBubble, null));
                obj = Result.constructor_impl(Unit.INSTANCE);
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
