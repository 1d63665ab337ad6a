/*
 * MediaDrm expiration listener bound to one session object, which each update null-checks through
 * getClass before anything else runs.
 */
package media.drm;

import android.media.MediaDrm;

public final class DrmExpirationListener implements MediaDrm.OnExpirationUpdateListener {
    public final com.google.android.exoplayer2.drm.f_2 drmSession;

    public DrmExpirationListener(com.google.android.exoplayer2.drm.f_2 drmSession) {
        this.drmSession = drmSession;
    }

    @Override
    public final void onExpirationUpdate(MediaDrm mediaDrm, byte[] sessionId, long expirationTimeMs) {
        this.drmSession.getClass();
        throw null;
    }
}
