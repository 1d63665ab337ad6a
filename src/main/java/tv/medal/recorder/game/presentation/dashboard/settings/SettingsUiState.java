/*
 * Immutable settings screen state holding a single authorization flag.
 */
package tv.medal.recorder.game.presentation.dashboard.settings;

public final class SettingsUiState {

    public final boolean isAuthorized;

    public SettingsUiState(boolean isAuthorized) {
        this.isAuthorized = isAuthorized;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsUiState)) {
            return false;
        }
        SettingsUiState settingsUiState = (SettingsUiState) obj;
        // Two states are equal exactly when isAuthorized matches, and Boolean.hashCode keeps equal
        // states hashing alike.
        return this.isAuthorized == settingsUiState.isAuthorized;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isAuthorized);
    }

    public final String toString() {
        return "SettingsUiState(isAuthorized=" + this.isAuthorized + ")";
    }
}
