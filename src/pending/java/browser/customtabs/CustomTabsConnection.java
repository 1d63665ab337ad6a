package browser.customtabs;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import b.c_2;

import o.d_2;
import o.h_2;
import o.j_2;
import o.k_2;

import G5.a_2;

public final class CustomTabsConnection extends j_2 {

    public final CustomTabsManager owner;

    public CustomTabsConnection(CustomTabsManager owner) {
        this.owner = owner;
    }

    @Override // o.j_2
    public void onCustomTabsServiceConnected(ComponentName name, d_2 client) {
        a_2.P(name, "name");
        // Session setup below still runs when this call fails.
        try {
            ((c_2) client.a).l();
        } catch (RemoteException unused) {
            // a failing call to the service is ignored
        }
        CustomTabsManager customTabsManager = this.owner;
        customTabsManager.getClass();
        k_2 session = client.b();
        // A null session or a null builder leaves the launch intent untouched.
        if (session != null) {
            h_2 builder = customTabsManager.sessionBuilder;
            if (builder != null) {
                String packageName = ((ComponentName) session.e).getPackageName();
                Intent intent = builder.a;
                // Pins the launch intent to the package of the service that connected.
                intent.setPackage(packageName);
                IBinder binder = ((b.b_2) session.d).asBinder();
                PendingIntent sessionId = (PendingIntent) session.f;
                Bundle bundle = new Bundle();
                // These extras tie launched tabs to this session; SESSION_ID is optional and is
                // added only when present.
                bundle.putBinder("android.support.customtabs.extra.SESSION", binder);
                if (sessionId != null) {
                    bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId);
                }
                intent.putExtras(bundle);
            }
        }
    }

    @Override // o.j_2
    public void onServiceDisconnected(ComponentName name) {
        ComponentName name2 = name;
        ga.c_2.a.h("Chrome tabs service disconnected. Name = " + name2);
    }
}
