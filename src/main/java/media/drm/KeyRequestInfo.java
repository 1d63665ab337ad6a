/*
 * Queued key or provisioning request: its payload, start time, retry flag and a failure counter
 * that KeyRequestHandler updates.
 */
package media.drm;

public final class KeyRequestInfo {
    public final boolean canRetry;
    public int errorCount;
    public final Object payload;
    public final long startTimeMs;

    public KeyRequestInfo(long startTimeMs, boolean canRetry, long unusedTimeMs, Object payload) {
        this.startTimeMs = startTimeMs;
        this.canRetry = canRetry;
        this.payload = payload;
    }
}
