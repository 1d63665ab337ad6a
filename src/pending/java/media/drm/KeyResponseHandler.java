/*
 * Completes requests on the manager's looper, using the payload-and-response pairs that
 * KeyRequestHandler posts. what 0 finishes provisioning and what 1 finishes a key request. Each
 * first checks that the payload is still the manager's pending request, y or x, and drops the
 * response otherwise. An Exception response is reported as a failure, while a byte array is
 * applied through b and announced to the listeners in i.
 */
package media.drm;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Set;

import provisioning.ProvisioningManager;
import util.SnapshotSet;
import util.Util;

public final class KeyResponseHandler extends Handler {
    public final com.google.android.exoplayer2.drm.a_2 sessionManager;

    public KeyResponseHandler(com.google.android.exoplayer2.drm.a_2 defaultDrmSessionManager, Looper looper) {
        super(looper);
        this.sessionManager = defaultDrmSessionManager;
    }

    @Override
    public final void handleMessage(Message message) {
        Pair pair = (Pair) message.obj;
        Object request = pair.first;
        Object response = pair.second;
        int what = message.what;
        if (what == 0) {
            com.google.android.exoplayer2.drm.a_2 defaultDrmSessionManager = this.sessionManager;
            // The identity test drops responses to a superseded request, and clearing y first
            // means a repeated delivery of the same request is ignored.
            if (request == defaultDrmSessionManager.y && (defaultDrmSessionManager.p == 2 || defaultDrmSessionManager.i())) {
                defaultDrmSessionManager.y = null;
                ProvisioningManager provisioningManager = defaultDrmSessionManager.c;
                if (response instanceof Exception) {
                    // A failed request is reported with false, while a failure to apply the
                    // response below is reported with true.
                    provisioningManager.onProvisionError((Exception) response, false);
                    return;
                }
                try {
                    defaultDrmSessionManager.b.g((byte[]) response);
                } catch (Exception e) {
                    provisioningManager.onProvisionError(e, true);
                    return;
                }
                provisioningManager.pendingSession = null;
                // The set is copied before it is cleared, so the loop walks a fixed copy, and only
                // sessions whose l() returns true get h(true).
                ImmutableList sessions = ImmutableList.copyOf((Set) provisioningManager.sessions);
                ((Set) provisioningManager.sessions).clear();
                Iterator iterator = sessions.iterator();
                while (iterator.hasNext()) {
                    com.google.android.exoplayer2.drm.a_2 session = (com.google.android.exoplayer2.drm.a_2) iterator.next();
                    if (session.l()) {
                        session.h(true);
                    }
                }
            }
            return;
        }
        if (what != 1) {
            return;
        }
        com.google.android.exoplayer2.drm.a_2 defaultDrmSessionManager3 = this.sessionManager;
        // Same staleness rule as for provisioning, but using x and requiring only i().
        if (request == defaultDrmSessionManager3.x && defaultDrmSessionManager3.i()) {
            defaultDrmSessionManager3.x = null;
            if (response instanceof Exception) {
                defaultDrmSessionManager3.k((Exception) response, false);
                return;
            }
            try {
                byte[] responseBytes = (byte[]) response;
                // Mode 3 applies the response to the stored key set id w, fires onKeysRestored and
                // returns without changing p.
                if (defaultDrmSessionManager3.e == 3) {
                    com.google.android.exoplayer2.drm.e_2 exoMediaDrm = defaultDrmSessionManager3.b;
                    byte[] offlineKeySetId = defaultDrmSessionManager3.w;
                    int sdkInt = Util.SDK_INT;
                    exoMediaDrm.e(offlineKeySetId, responseBytes);
                    SnapshotSet eventDispatcher = defaultDrmSessionManager3.i;
                    Set listeners;
                    // Only reading the set reference takes the lock; the iteration runs after the
                    // lock is released.
                    synchronized (eventDispatcher.lock) {
                        listeners = eventDispatcher.elements;
                    }
                    Iterator it = listeners.iterator();
                    while (it.hasNext()) {
                        ((SessionEventListener) it.next()).onKeysRestored();
                    }
                    return;
                }
                byte[] keySetId = defaultDrmSessionManager3.b.e(defaultDrmSessionManager3.v, responseBytes);
                int mode = defaultDrmSessionManager3.e;
                // The returned key set id is kept for mode 2, or for mode 0 when w is already set,
                // and only if it is non-empty; for example, mode 0 with w null leaves w null.
                if ((mode == 2 || (mode == 0 && defaultDrmSessionManager3.w != null)) && keySetId != null && keySetId.length != 0) {
                    defaultDrmSessionManager3.w = keySetId;
                }
                // p becomes 4 before listeners hear onKeysLoaded, and SessionReleaseHandler acts
                // only on sessions in this state.
                defaultDrmSessionManager3.p = 4;
                SnapshotSet eventDispatcher2 = defaultDrmSessionManager3.i;
                Set listeners2;
                synchronized (eventDispatcher2.lock) {
                    listeners2 = eventDispatcher2.elements;
                }
                Iterator it2 = listeners2.iterator();
                while (it2.hasNext()) {
                    ((SessionEventListener) it2.next()).onKeysLoaded();
                }
            } catch (Exception e) {
                // Any exception while applying the response, including one raised because the
                // response is not a byte array, is reported with true.
                defaultDrmSessionManager3.k(e, true);
            }
        }
    }
}
