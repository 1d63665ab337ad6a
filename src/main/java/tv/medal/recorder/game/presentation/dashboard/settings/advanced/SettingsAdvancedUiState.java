/*
 * Immutable state for the advanced settings screen: a device id and two popup toggles, with a copy
 * helper that replaces only the toggles.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.advanced;

public final class SettingsAdvancedUiState {

    public final String deviceId;

    public final boolean isNowRecordingChecked;

    public final boolean isClipSavedChecked;

    public SettingsAdvancedUiState(String deviceId, boolean isNowRecordingChecked, boolean isClipSavedChecked) {
        this.deviceId = deviceId;
        this.isNowRecordingChecked = isNowRecordingChecked;
        this.isClipSavedChecked = isClipSavedChecked;
    }

    /**
     * Mask bit 2 keeps the current isNowRecordingChecked and bit 4 keeps the current
     * isClipSavedChecked, ignoring the passed values; deviceId is always carried over. Example:
     * mask 2 with arguments (false, false) on state (id, true, true) gives (id, true, false).
     */
    public static SettingsAdvancedUiState copy(SettingsAdvancedUiState settingsAdvancedUiState, boolean isNowRecordingChecked, boolean isClipSavedChecked, int mask) {
        String deviceId = settingsAdvancedUiState.deviceId;
        if ((mask & 2) != 0) {
            isNowRecordingChecked = settingsAdvancedUiState.isNowRecordingChecked;
        }
        if ((mask & 4) != 0) {
            isClipSavedChecked = settingsAdvancedUiState.isClipSavedChecked;
        }
        G5.a_2.P(deviceId, "deviceId");
        return new SettingsAdvancedUiState(deviceId, isNowRecordingChecked, isClipSavedChecked);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsAdvancedUiState)) {
            return false;
        }
        SettingsAdvancedUiState settingsAdvancedUiState = (SettingsAdvancedUiState) obj;
        // All three fields take part in equality, matching the fields folded into hashCode.
        return G5.a_2.z(this.deviceId, settingsAdvancedUiState.deviceId) && this.isNowRecordingChecked == settingsAdvancedUiState.isNowRecordingChecked && this.isClipSavedChecked == settingsAdvancedUiState.isClipSavedChecked;
    }

    public final int hashCode() {
        // deviceId.hashCode() is called directly, so hashing a state with a null deviceId throws
        // NullPointerException.
        return Boolean.hashCode(this.isClipSavedChecked) + androidx.compose.animation.e_2.e(this.isNowRecordingChecked, this.deviceId.hashCode() * 31, 31);
    }

    public final String toString() {
        // The text starts with UIState, not the class name.
        return "UIState(deviceId=" + this.deviceId + ", isNowRecordingChecked=" + this.isNowRecordingChecked + ", isClipSavedChecked=" + this.isClipSavedChecked + ")";
    }
}
