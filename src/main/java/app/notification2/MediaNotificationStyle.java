/*
 * Notification style that installs a media style on the wrapped platform builder, passing
 * compactActions to configure.
 */
package app.notification2;

import compat.CompatBuilder;
import compat.NotificationStyle;

import android.os.Build;

public final class MediaNotificationStyle extends NotificationStyle {
    public int[] compactActions;

    public MediaNotificationStyle() {
        this.compactActions = null;
    }

    @Override
    public final void apply(CompatBuilder compatBuilder) {
        // On API 34 and above the media style first goes through withRemotePlayback with fixed
        // arguments before configure; lower levels skip that step.
        if (Build.VERSION.SDK_INT >= 34) {
            MediaStyleHelper.setStyle(compatBuilder.builder, MediaStyleHelper.configure(MediaStyleApi34Helper.withRemotePlayback(MediaStyleHelper.createMediaStyle(), null, 0, null, Boolean.FALSE), this.compactActions, null));
        } else {
            MediaStyleHelper.setStyle(compatBuilder.builder, MediaStyleHelper.configure(MediaStyleHelper.createMediaStyle(), this.compactActions, null));
        }
    }
}
