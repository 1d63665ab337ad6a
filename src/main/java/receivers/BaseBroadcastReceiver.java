/*
 * On a receiver instance's first broadcast, onReceive fetches the application component, and
 * inject casts this to the subclass its variant names and fills that subclass's fields. A
 * double-checked lock on injectLock with the volatile injected flag makes this run once per
 * instance, even when broadcasts overlap; later broadcasts pass straight through.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.injection.AppComponent;

import com.medal.analytics.core.AnalyticsTracker;

import generated.GeneratedComponentOwner;

import tv.medal.recorder.game.repositories.recorder.RecorderRepository;
import tv.medal.recorder.game.utils.receiver.boot.BootReceiver;
import tv.medal.recorder.game.utils.receiver.notification.close.RecorderNotificationCloseBroadcastReceiver;
import tv.medal.recorder.game.utils.receiver.notification.hide.RecorderNotificationHideBroadcastReceiver;
import tv.medal.recorder.game.utils.receiver.notification.show.RecorderNotificationShowBroadcastReceiver;

/**
 * The generated receiver base (Hilt's Hilt_*Receiver role), one for four receivers picked by
 * variant: 0 BootReceiver, 1 close, 2 hide, 3 show. The first broadcast fills the receiver's fields
 * from the application component before the subclass handles it.
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {
    /**
     * Must match the concrete subclass, since inject casts this to the class the variant names; a
     * mismatch throws ClassCastException.
     */
    public final int variant;
    private final Object injectLock = new Object();
    /**
     * Volatile so a thread that reads true also sees the fields inject wrote before the flag was
     * set.
     */
    private volatile boolean injected;

    public BaseBroadcastReceiver(int variant) {
        this.variant = variant;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            // The second check inside the lock stops two broadcasts that both saw false from
            // injecting twice.
            synchronized (injectLock) {
                if (!injected) {
                    // The application context must implement GeneratedComponentOwner and its
                    // component must be an AppComponent, or the cast throws.
                    inject((AppComponent) ((GeneratedComponentOwner) context.getApplicationContext()).generatedComponent());
                    // Set only after inject returns, so an exception there leaves the flag false
                    // and the next broadcast tries again.
                    injected = true;
                }
            }
        }
    }

    private void inject(AppComponent component) {
        switch (variant) {
            case 0: {
                BootReceiver receiver = (BootReceiver) this;
                receiver.recorderNotificationVisibilityRepository = component.createSettingsStore();
                receiver.preferencesManager = component.createTokenStore();
                return;
            }
            case 1: {
                RecorderNotificationCloseBroadcastReceiver receiver = (RecorderNotificationCloseBroadcastReceiver) this;
                receiver.recorderStateRepository = (RecorderRepository) component.recorderRepositoryProvider.get();
                receiver.recorderNotificationVisibilityRepository = component.createSettingsStore();
                receiver.medalAnalytics = (AnalyticsTracker) component.analyticsCoreProvider.get();
                receiver.recorderNotificationManager = component.createCategoryRepository();
                return;
            }
            case 2: {
                RecorderNotificationHideBroadcastReceiver receiver = (RecorderNotificationHideBroadcastReceiver) this;
                receiver.recorderStateRepository = (RecorderRepository) component.recorderRepositoryProvider.get();
                receiver.medalAnalytics = (AnalyticsTracker) component.analyticsCoreProvider.get();
                return;
            }
            // Variant 3 lands here, and so does any value other than 0, 1 or 2.
            default: {
                RecorderNotificationShowBroadcastReceiver receiver = (RecorderNotificationShowBroadcastReceiver) this;
                receiver.recorderStateRepository = (RecorderRepository) component.recorderRepositoryProvider.get();
                receiver.medalAnalytics = (AnalyticsTracker) component.analyticsCoreProvider.get();
            }
        }
    }
}
