// Stand-in: androidx.media's MediaStyle helpers (its Api21Impl) under the renamed name the media
// notification style calls: the platform Notification.MediaStyle.
package app.notification2;

import android.app.Notification;
import android.media.session.MediaSession;

public final class MediaStyleHelper {
    private MediaStyleHelper() {
    }

    public static Notification.MediaStyle createMediaStyle() {
        return new Notification.MediaStyle();
    }

    public static Notification.MediaStyle configure(Notification.MediaStyle style, int[] compactActions, Object token) {
        if (compactActions != null) {
            style.setShowActionsInCompactView(compactActions);
        }
        if (token instanceof MediaSession.Token) {
            style.setMediaSession((MediaSession.Token) token);
        }
        return style;
    }

    public static void setStyle(Notification.Builder builder, Notification.MediaStyle style) {
        builder.setStyle(style);
    }
}
