package browser.customtabs;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import G5.a_2;

public final class CustomTabsConnection extends CustomTabsServiceConnection {

    public final CustomTabsManager owner;

    public CustomTabsConnection(CustomTabsManager owner) {
        this.owner = owner;
    }

    @Override // CustomTabsServiceConnection
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        a_2.P(name, "name");
        // Session setup below still runs when this call fails (warmup ignores a failing service).
        client.warmup(0L);
        CustomTabsManager customTabsManager = this.owner;
        customTabsManager.getClass();
        CustomTabsSession session = client.newSession(null);
        // A null session or a null builder leaves the launch intent untouched.
        if (session != null) {
            CustomTabsIntent.Builder builder = customTabsManager.sessionBuilder;
            if (builder != null) {
                // Pins the launch intent to the package of the service that connected and adds the
                // session's extras (its binder, and its id when present), so launched tabs belong
                // to this session.
                builder.setSession(session);
            }
        }
    }

    @Override // ServiceConnection
    public void onServiceDisconnected(ComponentName name) {
        ComponentName name2 = name;
        timber.log.Timber.i("Chrome tabs service disconnected. Name = " + name2);
    }
}
