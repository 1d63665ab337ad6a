/*
 * Immutable value for the settings header that pairs a user model with a loading flag and bases
 * equals, hashCode and toString on both fields.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.header;

import checks.Checks;
import tv.medal.recorder.game.models.presentation.user.UserUiModel;

public final class SettingsHeaderUiState {
    public final UserUiModel user;
    public final boolean loading;

    public SettingsHeaderUiState(UserUiModel user, boolean loading) {
        this.user = user;
        this.loading = loading;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsHeaderUiState)) {
            return false;
        }
        SettingsHeaderUiState it = (SettingsHeaderUiState) other;
        return Checks.areEqual(this.user, it.user) && this.loading == it.loading;
    }

    public int hashCode() {
        UserUiModel userUiModel = this.user;
        // A null user adds 0 to the hash; for example a null user with loading true gives 0 * 31 +
        // Boolean.hashCode(true) = 1231.
        return ((userUiModel != null ? userUiModel.hashCode() : 0) * 31) + Boolean.hashCode(this.loading);
    }

    public String toString() {
        return "SettingsHeaderUiState(user=" + this.user + ", loading=" + this.loading + ")";
    }
}
