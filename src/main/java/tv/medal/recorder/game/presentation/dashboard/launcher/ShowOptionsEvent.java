/*
 * Launcher event that carries a non-null LauncherGameItem. Equality and hashing come from that
 * item's own equals and hashCode.
 */
package tv.medal.recorder.game.presentation.dashboard.launcher;

import checks.Intrinsics;

import tv.medal.recorder.game.models.presentation.launcher.LauncherGameItem;

public final class ShowOptionsEvent extends LauncherEvent {
    public final LauncherGameItem launcherGameItem;

    public ShowOptionsEvent(LauncherGameItem launcherGameItem) {
        Intrinsics.checkNotNullParameter(launcherGameItem, "launcherGameItem");
        this.launcherGameItem = launcherGameItem;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowOptionsEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.launcherGameItem, ((ShowOptionsEvent) obj).launcherGameItem);
    }

    public int hashCode() {
        // Equal items give equal hashes, as long as LauncherGameItem keeps its equals and hashCode
        // consistent.
        return this.launcherGameItem.hashCode();
    }

    public String toString() {
        // Prints as ShowOptions(launcherGameItem=...), using the item's own toString.
        return "ShowOptions(launcherGameItem=" + this.launcherGameItem + ")";
    }
}
