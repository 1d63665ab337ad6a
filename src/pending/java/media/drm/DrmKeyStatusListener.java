/*
 * MediaDrm key-status listener bound to one session object; on each change it null-checks that
 * session and copies the reported statuses.
 */
package media.drm;

import android.media.MediaDrm;

import java.util.ArrayList;
import java.util.List;

public final class DrmKeyStatusListener implements MediaDrm.OnKeyStatusChangeListener {
    public final com.google.android.exoplayer2.drm.f_2 drmSession;

    public DrmKeyStatusListener(com.google.android.exoplayer2.drm.f_2 drmSession) {
        this.drmSession = drmSession;
    }

    @Override
    public final void onKeyStatusChange(MediaDrm mediaDrm, byte[] sessionId, List<MediaDrm.KeyStatus> list, boolean hasNewUsableKey) {
        this.drmSession.getClass();
        ArrayList arrayList = new ArrayList();
        // Each KeyStatus becomes a KeyStatusEntry holding its status code and key id, in the order
        // reported.
        for (MediaDrm.KeyStatus keyStatus : list) {
            arrayList.add(new KeyStatusEntry(keyStatus.getStatusCode(), keyStatus.getKeyId()));
        }
        throw null;
    }
}
