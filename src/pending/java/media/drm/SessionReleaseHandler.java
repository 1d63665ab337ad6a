/*
 * Handles messages carrying a DRM session id. It walks drmManager.m, calls o() on each session it
 * passes, and stops at the first session whose id v matches. That session then gets h(false) only
 * when what is 2, e is 0 and p is 4.
 */
package media.drm;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import util.Util;

public final class SessionReleaseHandler extends Handler {
    public final com.google.android.exoplayer2.drm.b_2 drmManager;

    public SessionReleaseHandler(com.google.android.exoplayer2.drm.b_2 dataManager, Looper looper) {
        super(looper);
        this.drmManager = dataManager;
    }

    @Override
    public final void handleMessage(Message message) {
        byte[] sessionId = (byte[]) message.obj;
        // A message without a session id is ignored.
        if (sessionId == null) {
            return;
        }
        Iterator it = ((ArrayList) this.drmManager.m).iterator();
        while (it.hasNext()) {
            com.google.android.exoplayer2.drm.a_2 defaultDrmSessionManager = (com.google.android.exoplayer2.drm.a_2) it.next();
            defaultDrmSessionManager.o();
            // Arrays.equals compares contents, so a different array holding the same bytes still
            // matches.
            if (Arrays.equals(defaultDrmSessionManager.v, sessionId)) {
                if (message.what == 2 && defaultDrmSessionManager.e == 0 && defaultDrmSessionManager.p == 4) {
                    int sdkInt = Util.SDK_INT;
                    defaultDrmSessionManager.h(false);
                    return;
                }
                return;
            }
        }
    }
}
