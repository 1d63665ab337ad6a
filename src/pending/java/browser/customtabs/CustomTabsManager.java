package browser.customtabs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import ga.c_2;

import kotlin.Result;

import o.d_2;
import o.h_2;

import tv.medal.recorder.game.R$color;

public final class CustomTabsManager {
    public final Context context;
    public CustomTabsConnection connection;
    public h_2 sessionBuilder;
    public final int toolbarColor;

    public CustomTabsManager(Context context) {
        int medalGold = R$color.medalGold;
        this.context = context;
        this.toolbarColor = medalGold;
    }

    public final void connect() {
        h_2 builder = new h_2();
        Context context = this.context;
        // OR with 0xff000000 forces full alpha, so 0x00C8A000 becomes 0xFFC8A000.
        int argb = G0.h_2.getColor(context, this.toolbarColor) | 0xff000000;
        builder.b.a = Integer.valueOf(argb);
        // Set before binding, because the connection callback reads sessionBuilder to attach the
        // session.
        this.sessionBuilder = builder;
        CustomTabsConnection customTabsConnection = new CustomTabsConnection(this);
        Object result;
        try {
            String packageName = d_2.a(context);
            customTabsConnection.setApplicationContext(context.getApplicationContext());
            Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
            // With an empty package name the intent stays unpinned.
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            // Flags 33 are BIND_AUTO_CREATE (1) combined with BIND_WAIVE_PRIORITY (32).
            result = Result.constructor_impl(context.bindService(intent, customTabsConnection, 33));
        } catch (Throwable th2) {
            result = Result.constructor_impl(kotlin.a_2.a(th2));
        }
        // Bind failures are only logged, and the connection is stored either way.
        Throwable exceptionOrNull = Result.exceptionOrNull_impl(result);
        if (exceptionOrNull != null) {
            c_2.a.i(exceptionOrNull);
        }
        this.connection = customTabsConnection;
    }

    /**
     * Requires connect() first, or this throws IllegalStateException; when no activity can handle
     * the URL, the error is logged and nothing is thrown.
     */
    public final void launchUrl(String url) {
        h_2 builder = this.sessionBuilder;
        if (builder != null) {
            try {
                builder.a().v(this.context, Uri.parse(url));
                return;
            } catch (ActivityNotFoundException e) {
                c_2.a.d(e);
                return;
            }
        }
        throw new IllegalStateException("Chrome tabs not initialized.".toString());
    }
}
