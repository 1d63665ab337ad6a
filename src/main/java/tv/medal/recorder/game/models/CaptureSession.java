/*
 * Immutable holder for a capture session's numeric id, its category id string and a start time,
 * all exposed only through getters.
 */
package tv.medal.recorder.game.models;

import checks.Intrinsics;

public final class CaptureSession {

    public static final int $stable = 0;
    private final String categoryId;
    private final long sessionId;
    /**
     * The constructor fixes no unit or epoch; the value is stored exactly as passed. There is no
     * equals or hashCode override, so two sessions with equal fields are still distinct objects.
     */
    private final long startTime;

    public CaptureSession(long sessionId, String categoryId, long startTime) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        this.sessionId = sessionId;
        this.categoryId = categoryId;
        this.startTime = startTime;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final long getSessionId() {
        return this.sessionId;
    }

    public final long getStartTime() {
        return this.startTime;
    }
}
