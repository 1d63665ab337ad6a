/*
 * Opens links in Custom Tabs with a shared session. connect builds an intent builder with a
 * toolbar color and stores it in sessionBuilder, then binds the service through a
 * CustomTabsConnection, which attaches the new session to that same builder when the service
 * connects. launchUrl builds an intent from sessionBuilder, so connect must run first or launchUrl
 * throws IllegalStateException; disconnect unbinds the stored connection.
 */
package browser.customtabs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

import timber.log.Timber;

import kotlin.Result;

import tv.medal.recorder.game.R;

public final class CustomTabsManager {
    public final Context context;
    public CustomTabsConnection connection;
    public CustomTabsIntent.Builder sessionBuilder;
    public final int toolbarColor;

    /**
     * toolbarColor holds a color resource id, not a color; connect resolves it to an ARGB value.
     */
    public CustomTabsManager(Context context) {
        int medalGold = R.color.medalGold;
        this.context = context;
        this.toolbarColor = medalGold;
    }

    public final void connect() {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        Context context = this.context;
        // OR-ing in 0xff000000 forces full alpha, e.g. 0x00FFAA00 becomes 0xFFFFAA00, so the
        // toolbar is never translucent.
        int argb = androidx.core.content.ContextCompat.getColor(context, this.toolbarColor) | 0xff000000;
        builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(argb).build());
        // The builder is stored before binding so the connection callback, which can arrive later,
        // finds it; if binding fails, launchUrl still works without a session.
        this.sessionBuilder = builder;
        CustomTabsConnection customTabsConnection = new CustomTabsConnection(this);
        Object result;
        try {
            String packageName = CustomTabsClient.getPackageName(context, null);
            // Binds the "android.support.customtabs.action.CustomTabsService" intent (pinned to the
            // package when there is one) with BIND_AUTO_CREATE and BIND_WAIVE_PRIORITY.
            result = CustomTabsClient.bindCustomTabsService(context, packageName, customTabsConnection);
        } catch (Throwable th2) {
            // A throw from the package lookup or the bind becomes a failure result that is logged
            // rather than rethrown; a false return from the bind is not logged.
            result = kotlin.ResultKt.createFailure(th2);
        }
        Throwable exceptionOrNull = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (exceptionOrNull != null) {
            Timber.e(exceptionOrNull);
        }
        this.connection = customTabsConnection;
    }

    /** Unbinds the connection made by connect(), if any; the tabs' session ends with it. */
    public final void disconnect() {
        CustomTabsConnection customTabsConnection = this.connection;
        if (customTabsConnection != null) {
            try {
                this.context.unbindService(customTabsConnection);
            } catch (IllegalArgumentException e) {
                // The bind had failed, so there is nothing to unbind.
                Timber.e(e);
            }
            this.connection = null;
        }
    }

    public final void launchUrl(String url) {
        CustomTabsIntent.Builder builder = this.sessionBuilder;
        if (builder != null) {
            try {
                builder.build().launchUrl(this.context, Uri.parse(url));
                return;
            } catch (ActivityNotFoundException e) {
                Timber.e(e);
                return;
            }
        }
        throw new IllegalStateException("Chrome tabs not initialized.".toString());
    }
}
