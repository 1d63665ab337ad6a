/*
 * SessionHandle that, on dispatchEvent, hands a task built from itself to Util.postOrRun, together
 * with the handler held in drmManager's field u.
 */
package media.drm;

import android.os.Handler;

import util.Util;

public final class DrmEventDispatcher implements SessionHandle {
    public final com.google.android.exoplayer2.drm.b_2 drmManager;
    public final SessionEventListener callback;
    public SessionReference eventListener;
    public boolean isReleased;

    public DrmEventDispatcher(com.google.android.exoplayer2.drm.b_2 dataManager, SessionEventListener eventListener) {
        this.drmManager = dataManager;
        this.callback = eventListener;
    }

    @Override
    public final void dispatchEvent() {
        Handler handler = this.drmManager.u;
        // getClass acts as a null check, so a missing handler fails before anything is posted.
        handler.getClass();
        Util.postOrRun(handler, new androidx.activity.d_2(this, 24));
    }
}
