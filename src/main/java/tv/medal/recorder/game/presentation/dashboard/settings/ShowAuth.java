/*
 * Singleton event that asks the settings screen to show authentication. Equality is by type, so
 * every ShowAuth instance compares equal.
 */
package tv.medal.recorder.game.presentation.dashboard.settings;

public final class ShowAuth implements SettingsEvent {

    public static final ShowAuth INSTANCE = new ShowAuth();

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ShowAuth) && true;
        }
        return true;
    }

    public final int hashCode() {
        return 11711538;
    }

    public final String toString() {
        return "ShowAuth";
    }
}
