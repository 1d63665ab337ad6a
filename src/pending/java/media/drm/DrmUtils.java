/*
 * Static MediaDrm helpers: one asks whether a MIME type needs a secure decoder, and the other tags
 * a DRM session's playback component with the player's log session id.
 */
package media.drm;

import android.media.MediaDrm;
import android.media.metrics.LogSessionId;

import analytics.LogSessionHolder;
import analytics.PlayerIdentity;

public abstract class DrmUtils {
    public static boolean requiresSecureDecoder(MediaDrm mediaDrm, String mimeType) {
        return mediaDrm.requiresSecureDecoder(mimeType);
    }

    public static void setLogSessionId2(MediaDrm mediaDrm, byte[] sessionId, PlayerIdentity playerIdentity) {
        LogSessionHolder holder = playerIdentity.logSessionHolder;
        holder.getClass();
        // With LOG_SESSION_ID_NONE nothing is set and no playback component is fetched.
        if (!holder.logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            MediaDrm.PlaybackComponent playbackComponent = mediaDrm.getPlaybackComponent(sessionId);
            playbackComponent.getClass();
            ((MediaDrm.PlaybackComponent) playbackComponent).setLogSessionId(holder.logSessionId);
        }
    }
}
