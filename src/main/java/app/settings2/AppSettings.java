/*
 * Reads and writes the app's settings across two preference stores: a named private file for plain
 * values such as audio, resolution, clip length, frame rate and overlay options, and the encrypted
 * store passed in for the user id, device id and first-record flag. Each getter falls back to a
 * fixed default when its key is unset, and enum-like settings are stored as ints and rebuilt with
 * their companion's fromInt. Setters write with apply(), which updates the in-memory preferences
 * at once and saves to disk in the background. getUserId moves a user id found in the plain store
 * into the encrypted one the first time it runs.
 */
package app.settings2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import G5.a_2;

import kotlin.Result;
import kotlin.ResultKt;

import tv.medal.recorder.game.models.ClipAudioSetting;
import tv.medal.recorder.game.models.FpsSettings;
import tv.medal.recorder.game.models.ResolutionSetting;

public final class AppSettings {
    public final SharedPreferences securePrefs;
    public final SharedPreferences prefs;

    public AppSettings(Context context, SharedPreferences encryptedPrefs) {
        a_2.P(encryptedPrefs, "encryptedPrefs");
        this.securePrefs = encryptedPrefs;
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        this.prefs = context.getSharedPreferences("tv.medal.app_preferences", 0);
    }

    public final ClipAudioSetting getAudioSetting() {
        ClipAudioSetting mic;
        SharedPreferences sharedPreferences = this.prefs;
        // Phones on API 29 and up default to internal audio and older ones to the microphone; a
        // stored value always wins over either.
        if (Build.VERSION.SDK_INT >= 29) {
            mic = ClipAudioSetting.INTERNAL;
        } else {
            mic = ClipAudioSetting.MIC;
        }
        return ClipAudioSetting.Companion.fromInt(sharedPreferences.getInt("KEY_AUDIO_SETTING", mic.getValue()));
    }

    public final int getClipLength() {
        return this.prefs.getInt("KEY_CLIP_LENGTH", 15);
    }

    public final ResolutionSetting getResolution() {
        ResolutionSetting.Companion companion = ResolutionSetting.Companion;
        ResolutionSetting resolutionSetting = ResolutionSetting.RES_720;
        return companion.fromInt(this.prefs.getInt("KEY_RESOLUTION", resolutionSetting.getResolution()));
    }

    public final String getUserId() {
        SharedPreferences sharedPreferences = this.prefs;
        String str = "";
        // The key is removed from the plain store once copied, so this branch runs at most once
        // per stored id and later calls read the encrypted store.
        if (sharedPreferences.contains("KEY_STRING_USER_ID")) {
            // Moves the user id from the plain preferences into the encrypted ones.
            String string = sharedPreferences.getString("KEY_STRING_USER_ID", "");
            // A null stored value becomes the empty string, which is then copied across as-is.
            if (string != null) {
                str = string;
            }
            // The encrypted copy is written before the plain one is removed, so the id is never in
            // neither store.
            this.securePrefs.edit().putString("KEY_STRING_USER_ID", str).apply();
            sharedPreferences.edit().remove("KEY_STRING_USER_ID").apply();
        } else {
            String string2 = this.securePrefs.getString("KEY_STRING_USER_ID", "");
            if (string2 != null) {
                str = string2;
            }
        }
        return str;
    }

    /** This install's device id: made once (a random UUID) and kept in the encrypted preferences. */
    public final synchronized String deviceId() {
        String id = this.securePrefs.getString("KEY_STRING_DEVICE_ID", null);
        if (id == null) {
            id = java.util.UUID.randomUUID().toString();
            this.securePrefs.edit().putString("KEY_STRING_DEVICE_ID", id).apply();
        }
        return id;
    }

    public final boolean isFirstRecord() {
        Boolean bool;
        Object constructor_impl;
        try {
            // An unset flag reads as 1, so the first call returns true; any other stored int, such
            // as 0, gives false.
            constructor_impl = (Boolean.valueOf(this.securePrefs.getInt("FIRST_RECORD", 1) == 1));
        } catch (Throwable th) {
            // If the read throws, for example a ClassCastException when FIRST_RECORD holds a
            // non-int, the failure is caught here and the method returns false.
            constructor_impl = ResultKt.createFailure(th);
        }
        if (constructor_impl instanceof Result.Failure) {
            bool = null;
        } else {
            bool = (Boolean) constructor_impl;
        }
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    public final void setAudioSetting(ClipAudioSetting setting) {
        a_2.P(setting, "setting");
        this.prefs.edit().putInt("KEY_AUDIO_SETTING", setting.getValue()).apply();
    }

    public final void setClipLength(int i) {
        // The length is stored as given, with no range check.
        this.prefs.edit().putInt("KEY_CLIP_LENGTH", i).apply();
    }

    public final void setResolution(ResolutionSetting setting) {
        a_2.P(setting, "setting");
        this.prefs.edit().putInt("KEY_RESOLUTION", setting.getResolution()).apply();
    }

    /** The capture bubble's opacity in percent (100 when never set), as the video settings show it. */
    public final int getMenuOpacity() {
        return this.prefs.getInt("KEY_OPACITY", 100);
    }

    public final void setMenuOpacity(int opacity) {
        this.prefs.edit().putInt("KEY_OPACITY", opacity).apply();
    }

    /** The capture bubble's size in percent (100 when never set). */
    public final int getMenuSize() {
        return this.prefs.getInt("KEY_BUTTON_SIZE", 100);
    }

    public final void setMenuSize(int size) {
        this.prefs.edit().putInt("KEY_BUTTON_SIZE", size).apply();
    }

    /** The recording frame rate (KEY_FPS, read by UserRecordSettings); the default when never set. */
    public final FpsSettings getFps() {
        return FpsSettings.Companion.fromInt(this.prefs.getInt("KEY_FPS", FpsSettings.Companion.getDEFAULT().getValue()));
    }

    public final void setFps(FpsSettings fps) {
        this.prefs.edit().putInt("KEY_FPS", fps.getValue()).apply();
    }

    /** Whether the recorder starts with the phone (KEY_AUTO_START, read by the boot receiver); on when never set. */
    public final boolean getHasGameAutostart() {
        return this.prefs.getBoolean("KEY_AUTO_START", true);
    }

    public final void setHasGameAutoStart(boolean enabled) {
        this.prefs.edit().putBoolean("KEY_AUTO_START", enabled).apply();
    }

    /** Whether the clipping button comes up when a game is launched; on when never set. */
    public final boolean getHasAppLaunch() {
        return this.prefs.getBoolean("KEY_APP_LAUNCH", true);
    }

    public final void setHasAppLaunch(boolean enabled) {
        this.prefs.edit().putBoolean("KEY_APP_LAUNCH", enabled).apply();
    }
}
