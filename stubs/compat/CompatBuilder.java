// Stand-in: androidx.core's NotificationCompatBuilder under the renamed name styles receive: it
// holds the platform Notification.Builder being built.
package compat;

import android.app.Notification;

public final class CompatBuilder {
    public final Notification.Builder builder;

    public CompatBuilder(Notification.Builder builder) {
        this.builder = builder;
    }
}
