/*
 * Persists the frame cache type in SharedPreferences as the enum constant's name and maps it back
 * on read. Any unreadable value falls back to RAM.
 */
package tv.medal.recorder.game.utils.recorder;

import checks.Intrinsics;

import android.content.SharedPreferences;

import kotlin.Result;
import kotlin.ResultKt;

public final class FrameCacheTypePreferences {
    public final SharedPreferences preferences;

    public FrameCacheTypePreferences(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }

    /**
     * Matches the stored string against each constant's name(), which is case-sensitive. For
     * example, "SEGMENTS" returns SEGMENTS, while "segments", an empty string, a missing key or a
     * thrown error all end in null and then RAM.
     */
    public final RecorderPreferenceSwitch.Type getCacheType() {
        Object objA;
        try {
            String string = this.preferences.getString("frames_cache_type_key", "");
            if (string == null) {
                string = "";
            }
            // Finds the enum constant whose name matches the stored value
            RecorderPreferenceSwitch.Type match = null;
            for (RecorderPreferenceSwitch.Type candidate : RecorderPreferenceSwitch.Type.values()) {
                if (Intrinsics.areEqual(candidate.name(), string)) {
                    match = candidate;
                    break;
                }
            }
            objA = match;
        } catch (Throwable th) {
            objA = ResultKt.createFailure(th);
        }
        // A caught failure is treated the same as no match.
        RecorderPreferenceSwitch.Type type = (RecorderPreferenceSwitch.Type) (objA instanceof Result.Failure ? null : objA);
        return type == null ? RecorderPreferenceSwitch.Type.RAM : type;
    }

    public final void setCacheType(RecorderPreferenceSwitch.Type value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editorEdit = this.preferences.edit();
        // Stored as name() so that getCacheType can match it; renaming a constant makes old stored
        // values fall back to RAM.
        editorEdit.putString("frames_cache_type_key", value.name());
        // apply writes asynchronously, but in-process reads see the new value at once.
        editorEdit.apply();
    }
}
