// Stand-in: androidx.media's MediaStyle API 34 helper under the renamed name the media
// notification style calls: remote playback info is set only when asked to be shown.
package app.notification2;

import android.app.Notification;
import android.app.PendingIntent;

public final class MediaStyleApi34Helper {
    private MediaStyleApi34Helper() {
    }

    public static Notification.MediaStyle withRemotePlayback(Notification.MediaStyle style, CharSequence deviceName, int iconResource, PendingIntent intent, Boolean show) {
        if (Boolean.TRUE.equals(show)) {
            style.setRemotePlaybackInfo(deviceName, iconResource, intent);
        }
        return style;
    }
}
