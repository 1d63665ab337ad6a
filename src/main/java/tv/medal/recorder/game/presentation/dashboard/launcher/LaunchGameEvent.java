/*
 * Launcher event that carries a non-null package id. Two events are equal exactly when their ids
 * are equal, and the hash is the id's hash, so equal events hash alike.
 */
package tv.medal.recorder.game.presentation.dashboard.launcher;

import checks.Intrinsics;

import strings.StringFormatter;

public final class LaunchGameEvent extends LauncherEvent {
    public final String packageId;

    public LaunchGameEvent(String packageId) {
        Intrinsics.checkNotNullParameter(packageId, "packageId");
        this.packageId = packageId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaunchGameEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.packageId, ((LaunchGameEvent) obj).packageId);
    }

    public int hashCode() {
        return this.packageId.hashCode();
    }

    public String toString() {
        // Prints as LaunchGame(packageId=...), without the Event suffix of the class name.
        return StringFormatter.appendAndBuild(new StringBuilder("LaunchGame(packageId="), this.packageId, ")");
    }
}
