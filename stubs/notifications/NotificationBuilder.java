// Stand-in: androidx.core's NotificationCompat.Builder under the renamed names the code uses
// (notifications.NotificationBuilder, and notification.NotificationBuilder in the weekly receiver,
// pointed here), with the fields and methods they set. build() hands everything to the platform
// Notification.Builder.
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

import compat.CompatBuilder;
import compat.NotificationStyle;

/**
 * Collects a notification's fields, actions, style and large icon, and build() turns them into a
 * platform Notification, then ORs the kept flags back into it. Only the fields shown here reach
 * the platform builder, unlike androidx.core's builder, which also carries sounds, extras and
 * more. Texts assigned to the fields are not cut to the length limit, unlike androidx.core's
 * setters, which apply it.
 */
public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    private final ArrayList<Notification.Action> actions = new ArrayList<>();
    private NotificationStyle style;
    private Bitmap largeIcon;

    /** Keeps the small icon and the flags set so far. */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int color;
    public boolean colorized;
    public boolean colorizedSet;
    public int priority;
    public int visibility;
    public String category;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
    }

    /** Long texts are cut, as the platform would drop them. */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public NotificationBuilder addAction(int icon, CharSequence title, PendingIntent intent) {
        actions.add(new Notification.Action.Builder(icon, title, intent).build());
        return this;
    }

    public NotificationBuilder setStyle(NotificationStyle style) {
        this.style = style;
        return this;
    }

    public NotificationBuilder setLargeIcon(Bitmap bitmap) {
        this.largeIcon = bitmap;
        return this;
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setColor(color)
                .setPriority(priority)
                .setVisibility(visibility)
                .setCategory(category)
                .setLargeIcon(largeIcon)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (colorizedSet) {
            builder.setColorized(colorized);
        }
        for (Notification.Action action : actions) {
            builder.addAction(action);
        }
        if (style != null) {
            style.apply(new CompatBuilder(builder));
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
