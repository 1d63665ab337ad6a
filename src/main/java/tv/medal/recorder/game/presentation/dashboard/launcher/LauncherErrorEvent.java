/*
 * Launcher event that carries a non-null message. LauncherViewModel.onError builds one from the
 * ErrorMapper's text. Equality and hashing depend only on the message.
 */
package tv.medal.recorder.game.presentation.dashboard.launcher;

import checks.Intrinsics;

import strings.StringFormatter;

public final class LauncherErrorEvent extends LauncherEvent {
    public final String message;

    public LauncherErrorEvent(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LauncherErrorEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((LauncherErrorEvent) obj).message);
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        // Prints as Error(message=...), not under the class name.
        return StringFormatter.appendAndBuild(new StringBuilder("Error(message="), this.message, ")");
    }
}
