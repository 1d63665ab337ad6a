/*
 * Forwards each MediaDrm event to handler y of the manager behind the callback adapter. Each
 * message has the event type as what and the session id as obj, and extra and data are dropped.
 */
package media.drm;

import android.media.MediaDrm;
import android.os.Handler;

import adapters.DrmListenerAdapter;

public final class DrmEventListener implements MediaDrm.OnEventListener {
    public final com.google.android.exoplayer2.drm.f_2 drmSession;
    public final DrmEventCallback eventHolder;

    public DrmEventListener(com.google.android.exoplayer2.drm.f_2 drmSession, DrmEventCallback eventCallback) {
        this.drmSession = drmSession;
        this.eventHolder = eventCallback;
    }

    @Override
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        com.google.android.exoplayer2.drm.f_2 session = this.drmSession;
        DrmEventCallback callback = this.eventHolder;
        session.getClass();
        // The callback must be a DrmListenerAdapter whose target is a b_2, or this cast throws.
        Handler handler = ((com.google.android.exoplayer2.drm.b_2) ((DrmListenerAdapter) callback).target).y;
        handler.getClass();
        handler.obtainMessage(event, sessionId).sendToTarget();
    }
}
