package tv.medal.recorder.game.presentation.widget;

import checks.Intrinsics;

import app.compose.ComposeContentUtils;

import kotlinx.coroutines.CoroutineScope;

import app.widget.WidgetBroadcastHandlerKt;
import app.widget.BaseWidgetProvider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import logging.AppLogger;

import strings.StringFormatter;

import tv.medal.recorder.game.R;
import tv.medal.recorder.game.repositories.widget.WidgetPreferences;
import tv.medal.recorder.game.utils.service.overlay.OverlayService;

/**
 * App widget whose button starts OverlayService with ACTION_START_RECORDING. coroutineScope and
 * widgetPreferences must be assigned before any broadcast arrives.
 */
public final class ClippingWidgetProvider extends BaseWidgetProvider {
    public CoroutineScope coroutineScope;
    public WidgetPreferences widgetPreferences;

    /**
     * Only intent is null-checked. If coroutineScope is unassigned, this throws, but only after
     * super.onReceive and the log line have already run.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkParameterNotNull(intent, "intent");
        super.onReceive(context, intent);
        AppLogger.instance.log(StringFormatter.concat("ClippingWidgetProvider state = ", intent.getAction()));
        CoroutineScope coroutineScope = this.coroutineScope;
        if (coroutineScope != null) {
            ComposeContentUtils.launch(coroutineScope, null, null, (scope, continuation) -> WidgetBroadcastHandlerKt.handleWidgetBroadcast((CoroutineScope) scope, intent, this, (kotlin.coroutines.Continuation) continuation), 3);
        } else {
            Intrinsics.throwUninitialized("coroutineScope");
            throw null;
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkParameterNotNull(context, "context");
        Intrinsics.checkParameterNotNull(appWidgetManager, "appWidgetManager");
        Intrinsics.checkParameterNotNull(appWidgetIds, "appWidgetIds");
        // An empty appWidgetIds array updates nothing. Every widget gets an equal PendingIntent:
        // same request code 0 and same service intent, made immutable by flag 67108864
        // (FLAG_IMMUTABLE).
        for (int i : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.app_widget_clipping);
            remoteViews.setOnClickPendingIntent(R.id.floating_action_button, PendingIntent.getService(context, 0, new Intent(context, OverlayService.class).setAction("ACTION_START_RECORDING"), 67108864));
            remoteViews.setImageViewResource(R.id.floating_action_button, R.drawable.ic_record_base);
            // Visibility 0 is View.VISIBLE.
            remoteViews.setViewVisibility(R.id.app_icon, 0);
            appWidgetManager.updateAppWidget(i, remoteViews);
        }
    }
}
