/*
 * Singleton event asking the recorder screen to request accessibility permission. Equality is by
 * type, hashCode is a fixed constant that agrees with it, and toString gives the bare event name.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder;

public final class RequestAccessibilityPermissionEvent implements RecorderEvent {
    public static final RequestAccessibilityPermissionEvent INSTANCE = new RequestAccessibilityPermissionEvent();

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any instance of this class is equal to any other, not only to INSTANCE.
        if (!(other instanceof RequestAccessibilityPermissionEvent)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -646688069;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "RequestAccessibilityPermission";
    }
}
