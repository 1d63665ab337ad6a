// Stand-in: androidx.core's NotificationManagerCompat under the renamed names the code uses
// (notifications.NotificationManagerCompat, and notification.NotificationPoster in the weekly
// receiver, pointed here), with the field and method they call; posts through the system
// NotificationManager.
package notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {
    public final NotificationManager mNotificationManager;

    public NotificationManagerCompat(Context context) {
        this.mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void notify(int id, Notification notification) {
        mNotificationManager.notify(null, id, notification);
    }
}
