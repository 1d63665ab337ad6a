/*
 * Wraps one app-private SharedPreferences file, opened once in the constructor, behind small typed
 * helpers. Reads go straight to the held SharedPreferences. Every write opens a fresh Editor,
 * makes one change and calls apply, so the change is visible in memory at once and reaches disk in
 * the background.
 */
package tv.medal.recorder.game.models.data.preferences;

import checks.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreference {
    public static final int $stable = 8;

    /**
     * Holds the same name as the literal passed to getSharedPreferences, so the two must change
     * together.
     */
    private final String PREFS_NAME;

    private final Context context;

    private final SharedPreferences sharedPref;

    public SharedPreference(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.PREFS_NAME = "medal";
        // Mode 0 is Context.MODE_PRIVATE, so only this app can open the file.
        SharedPreferences sharedPref = context.getSharedPreferences("medal", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPref, "getSharedPreferences(...)");
        this.sharedPref = sharedPref;
    }

    public final void clearSharedPreference() {
        SharedPreferences.Editor editor = this.sharedPref.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        // Removes every key in the file, not only keys written through this class.
        editor.clear();
        editor.apply();
    }

    public final Context getContext() {
        return this.context;
    }

    public final SharedPreferences getSharedPref() {
        return this.sharedPref;
    }

    public final int getValueInt(String KEY_NAME, int defaultValue) {
        Intrinsics.checkNotNullParameter(KEY_NAME, "KEY_NAME");
        // defaultValue comes back only when the key is absent; a key stored with another type
        // makes getInt throw ClassCastException.
        return this.sharedPref.getInt(KEY_NAME, defaultValue);
    }

    public final String getValueString(String KEY_NAME) {
        Intrinsics.checkNotNullParameter(KEY_NAME, "KEY_NAME");
        // Returns null when the key is absent.
        return this.sharedPref.getString(KEY_NAME, null);
    }

    public final void removeValue(String KEY_NAME) {
        Intrinsics.checkNotNullParameter(KEY_NAME, "KEY_NAME");
        SharedPreferences.Editor editor = this.sharedPref.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        editor.remove(KEY_NAME);
        editor.apply();
    }

    public final void save(String KEY_NAME, int value) {
        Intrinsics.checkNotNullParameter(KEY_NAME, "KEY_NAME");
        SharedPreferences.Editor editor = this.sharedPref.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        editor.putInt(KEY_NAME, value);
        editor.apply();
    }
}
