package app.settings;

import android.content.SharedPreferences;

/**
 * Recorder settings kept in the app's shared preferences, read and written through preferences by
 * its users: the visibility of the recording notification ("recorder_notification_visibility_key").
 */
public final class SettingsStore {
    public final SharedPreferences preferences;

    public SettingsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
