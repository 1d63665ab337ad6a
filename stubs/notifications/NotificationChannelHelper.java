// Stand-in: androidx.core's channel helper (NotificationManagerCompat's Api26Impl) under the
// renamed name RecordingNotifier uses.
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannelHelper {
    private NotificationChannelHelper() {
    }

    public static void createNotificationChannel(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }
}
