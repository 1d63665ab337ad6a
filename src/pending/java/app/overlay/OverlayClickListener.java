package app.overlay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kotlin.Pair;

import androidx.work.impl.model.f_2;

import runtime.KotlinHelpers;

import tv.medal.recorder.game.R;
import tv.medal.recorder.game.data.analytics.CaptureAnalytics;
import tv.medal.recorder.game.data.analytics.MenuAction;
import tv.medal.recorder.game.presentation.DashboardActivity;
import tv.medal.recorder.game.presentation.dashboard.settings.SettingsActivity;
import tv.medal.recorder.game.utils.receiver.notification.hide.RecorderNotificationHideBroadcastReceiver;
import tv.medal.recorder.game.utils.service.overlay.OverlayService;

/**
 * The action picks the button: 0 hides the bubble, 1 opens the library page, 2 opens settings, and
 * any other value opens settings tracked as audio settings.
 */
public final class OverlayClickListener implements View.OnClickListener {
    public final OverlayService service;
    public final int action;

    public OverlayClickListener(OverlayService overlayService, int action) {
        this.action = action;
        this.service = overlayService;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        OverlayService overlayService = this.service;
        switch (action) {
            case 0:
                boolean running = OverlayService.serviceRunning;
                KotlinHelpers.requireParameter(overlayService, "this$0");
                overlayService.refreshIfNeeded();
                Intent intent = new Intent(overlayService, RecorderNotificationHideBroadcastReceiver.class);
                intent.setAction("recorder_notification_hide");
                overlayService.sendBroadcast(intent);
                // The tip shows only once: a missing key reads as 1, and it is set to 0 before
                // showing.
                if (overlayService.getPreferences().getValueInt("NOTIFICATION_TIP_OFFERED", 1) == 1) {
                    overlayService.getPreferences().save("NOTIFICATION_TIP_OFFERED", 0);
                    String title = overlayService.getText(R.string.notification_hid_button).toString();
                    String message = overlayService.getText(R.string.notification_good_to_know).toString();
                    overlayService.showNotificationTop(title, message);
                }
                overlayService.getAnalytics().track(CaptureAnalytics.subBubbleTapEvent(MenuAction.hideBubble));
                break;
            case 1:
                boolean running2 = OverlayService.serviceRunning;
                KotlinHelpers.requireParameter(overlayService, "this$0");
                overlayService.refreshIfNeeded();
                // The dashboard intent carries R.id.fragmentLibrary under page_id_key.
                Bundle pageBundle = f_2.s(new Pair[]{new Pair("page_id_key", Integer.valueOf(R.id.fragmentLibrary))});
                Intent intent2 = new Intent(overlayService, DashboardActivity.class);
                intent2.putExtras(pageBundle);
                // 335544320 = FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP. NEW_TASK is
                // required to start an activity from a service context.
                intent2.addFlags(335544320);
                overlayService.startActivity(intent2);
                overlayService.getAnalytics().track(CaptureAnalytics.subBubbleTapEvent(MenuAction.gallery));
                break;
            case 2:
                boolean running3 = OverlayService.serviceRunning;
                KotlinHelpers.requireParameter(overlayService, "this$0");
                overlayService.refreshIfNeeded();
                Bundle bundle = new Bundle(0);
                Intent intent3 = new Intent(overlayService, SettingsActivity.class);
                intent3.putExtras(bundle);
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which a service context needs to start an
                // activity.
                intent3.addFlags(268435456);
                overlayService.startActivity(intent3);
                overlayService.getAnalytics().track(CaptureAnalytics.subBubbleTapEvent(MenuAction.settings));
                break;
            default:
                // Same as case 2 except for the tracked menu action.
                boolean running4 = OverlayService.serviceRunning;
                KotlinHelpers.requireParameter(overlayService, "this$0");
                overlayService.refreshIfNeeded();
                Bundle bundle2 = new Bundle(0);
                Intent intent4 = new Intent(overlayService, SettingsActivity.class);
                intent4.putExtras(bundle2);
                intent4.addFlags(268435456);
                overlayService.startActivity(intent4);
                overlayService.getAnalytics().track(CaptureAnalytics.subBubbleTapEvent(MenuAction.audioSettings));
                break;
        }
    }
}
