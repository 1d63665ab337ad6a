package app.widget;

import kotlinx.coroutines.Dispatchers;

import app.coroutines.CoroutineScopes;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import app.injection.AppComponent;

import tv.medal.recorder.game.presentation.widget.ClippingWidgetProvider;

/**
 * Injection is deferred to the first onReceive, because the context is only available there.
 */
public abstract class BaseWidgetProvider extends AppWidgetProvider {
    public final Object injectLock;
    public volatile boolean injected;

    public BaseWidgetProvider() {
        this.injected = false;
        this.injectLock = new Object();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            Object injectLock = this.injectLock;
            synchronized (injectLock) {
                if (!injected) {
                    // Assumes this instance is a ClippingWidgetProvider and the entry point is an
                    // AppComponent; any other type fails the cast.
                    WidgetProviderEntryPoint entryPoint = (WidgetProviderEntryPoint) com.bumptech.glide.d_2.T(context);
                    ClippingWidgetProvider clippingWidgetProvider = (ClippingWidgetProvider) this;
                    AppComponent appComponent = (AppComponent) entryPoint;
                    clippingWidgetProvider.widgetPreferences = appComponent.createWidgetStore();
                    clippingWidgetProvider.coroutineScope = CoroutineScopes.create(Dispatchers.getDefault());
                    appComponent.createCategoryRepository();
                    // Set last. Because the flag is volatile, a thread that reads true also sees
                    // widgetPreferences and coroutineScope already assigned.
                    this.injected = true;
                }
            }
        }
        super.onReceive(context, intent);
    }
}
