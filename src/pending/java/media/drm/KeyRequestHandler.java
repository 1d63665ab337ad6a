/*
 * Runs provisioning and key requests on its own looper and reports each outcome to the manager's
 * response handler o. A message's what picks the request kind and its obj is a KeyRequestInfo. A
 * failure from the DRM callback may be re-sent here after a delay set by policy j. The released
 * flag, read under this object's lock, stops both re-sends and delivery once set.
 */
package media.drm;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Pair;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.drm.DefaultDrmSession$UnexpectedDrmSessionException;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource$CleartextNotPermittedException;
import com.google.android.exoplayer2.upstream.Loader$UnexpectedLoaderException;

import config.PagingConfigHolder;
import loading.LoadEventIds;
import util.Logger;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class KeyRequestHandler extends Handler {
    public boolean released;
    public final com.google.android.exoplayer2.drm.a_2 sessionManager;

    public KeyRequestHandler(com.google.android.exoplayer2.drm.a_2 defaultDrmSessionManager, Looper looper) {
        super(looper);
        this.sessionManager = defaultDrmSessionManager;
    }

    @Override
    public final void handleMessage(Message message) {
        KeyRequestInfo keyRequestInfo = (KeyRequestInfo) message.obj;
        Object response;
        try {
            int what = message.what;
            // what 0 sends a provisioning request through sessionManager.l, and what 1 sends a key
            // request with sessionManager.m. Any other value throws, and the generic catch below
            // turns that exception into the response.
            if (what == 0) {
                response = this.sessionManager.l.g((ProvisionRequest) keyRequestInfo.payload);
            } else {
                if (what != 1) {
                    throw new RuntimeException();
                }
                com.google.android.exoplayer2.drm.a_2 defaultDrmSessionManager = this.sessionManager;
                response = defaultDrmSessionManager.l.e(defaultDrmSessionManager.m, (KeyRequest) keyRequestInfo.payload);
            }
        } catch (MediaDrmCallbackException e) {
            KeyRequestInfo retryInfo = (KeyRequestInfo) message.obj;
            // Only requests marked canRetry count failures, and a retry is allowed while the
            // incremented count is no more than getMinimumRetryCount(3).
            if (retryInfo.canRetry) {
                int errorCount = retryInfo.errorCount + 1;
                retryInfo.errorCount = errorCount;
                if (errorCount <= this.sessionManager.j.getMinimumRetryCount(3)) {
                    Object idSource = LoadEventIds.idSource;
                    SystemClock.elapsedRealtime();
                    SystemClock.elapsedRealtime();
                    // Non-IO causes are wrapped, so the delay rule below always sees an
                    // IOException.
                    IOException cause = e.getCause() instanceof IOException ? (IOException) e.getCause() : new DefaultDrmSession$UnexpectedDrmSessionException(e.getCause());
                    PagingConfigHolder loadErrorHandlingPolicy = this.sessionManager.j;
                    int retryCount = retryInfo.errorCount;
                    loadErrorHandlingPolicy.getClass();
                    // Retry with a linear backoff capped at five seconds, unless the error is not retryable.
                    long retryDelayMs = cause instanceof ParserException ? -9223372036854775807L : ((cause instanceof FileNotFoundException) || (cause instanceof HttpDataSource$CleartextNotPermittedException) || (cause instanceof Loader$UnexpectedLoaderException) || DataSourceException.isCausedByPositionOutOfRange(cause)) ? -9223372036854775807L : Math.min((retryCount - 1) * 1000, 5000);
                    // The large negative sentinel means no retry. Otherwise errorCount 1 waits 0
                    // ms, 2 waits 1000 ms, 3 waits 2000 ms, and 7 or more is capped at 5000 ms.
                    if (retryDelayMs != -9223372036854775807L) {
                        synchronized (this) {
                            if (!this.released) {
                                // Message.obtain copies the message, since the original is
                                // recycled after handleMessage returns. The copy carries the same
                                // KeyRequestInfo with its updated count, and returning here skips
                                // result delivery.
                                sendMessageDelayed(Message.obtain(message), retryDelayMs);
                                return;
                            }
                        }
                    }
                }
            }
            // When there is no retry, the callback exception itself is delivered as the response.
            response = e;
        } catch (Exception unexpected) {
            response = unexpected;
            Logger.warn("Key/provisioning request produced an unexpected exception. Not retrying.", unexpected);
        }
        PagingConfigHolder loadErrorHandlingPolicy2 = this.sessionManager.j;
        long startTimeMs = keyRequestInfo.startTimeMs;
        loadErrorHandlingPolicy2.getClass();
        synchronized (this) {
            // The pair carries the original payload and either the result or an Exception, which
            // KeyResponseHandler tells apart with instanceof; what is kept so the response is
            // routed the same way.
            if (!this.released) {
                this.sessionManager.o.obtainMessage(message.what, Pair.create(keyRequestInfo.payload, response)).sendToTarget();
            }
        }
    }
}
