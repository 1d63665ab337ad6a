// Stand-in: a queue of strings persisted under one SharedPreferences key, each entry followed by the
// separator (merged runnable com.google.android.material.checkbox.a_2, kind 14, writes it out).
package prefs;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class PreferencesQueue {
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;
    public final ArrayDeque<String> queue = new ArrayDeque<>();

    public PreferencesQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
