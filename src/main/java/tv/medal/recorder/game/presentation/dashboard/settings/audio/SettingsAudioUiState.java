/*
 * Immutable audio settings state: the list of audio option models, two toggles and two volume
 * levels. Its copy helper uses a bitmask to say which fields keep their current values.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.audio;

import java.util.ArrayList;
import java.util.List;

public final class SettingsAudioUiState {

    /**
     * Typed as a raw List, while copy accepts an ArrayList as the replacement.
     */
    public final List audioSettings;

    public final boolean isMicFallbackEnabled;

    public final boolean isClipSoundEnabled;

    public final float volumeInternal;

    public final float volumeMic;

    public SettingsAudioUiState(List audioSettings, boolean isMicFallbackEnabled, boolean isClipSoundEnabled, float volumeInternal, float volumeMic) {
        this.audioSettings = audioSettings;
        this.isMicFallbackEnabled = isMicFallbackEnabled;
        this.isClipSoundEnabled = isClipSoundEnabled;
        this.volumeInternal = volumeInternal;
        this.volumeMic = volumeMic;
    }

    /**
     * Each set mask bit keeps the existing field and ignores its argument: 1 for audioSettings, 2
     * for isMicFallbackEnabled, 4 for isClipSoundEnabled, 8 for volumeInternal and 16 for
     * volumeMic. Example: mask 30 with a new list keeps every field except audioSettings, which
     * becomes that list; mask 31 returns an equal copy.
     */
    public static SettingsAudioUiState copy(SettingsAudioUiState settingsAudioUiState, ArrayList arrayList, boolean isMicFallbackEnabled, boolean isClipSoundEnabled, float volumeInternal, float volumeMic, int mask) {
        List list = (mask & 1) != 0 ? settingsAudioUiState.audioSettings : arrayList;
        if ((mask & 2) != 0) {
            isMicFallbackEnabled = settingsAudioUiState.isMicFallbackEnabled;
        }
        boolean micFallback = isMicFallbackEnabled;
        if ((mask & 4) != 0) {
            isClipSoundEnabled = settingsAudioUiState.isClipSoundEnabled;
        }
        boolean clipSound = isClipSoundEnabled;
        if ((mask & 8) != 0) {
            volumeInternal = settingsAudioUiState.volumeInternal;
        }
        float internal = volumeInternal;
        if ((mask & 16) != 0) {
            volumeMic = settingsAudioUiState.volumeMic;
        }
        // The source state is dereferenced here, so a null source throws NullPointerException even
        // when mask is zero and nothing was read from it.
        settingsAudioUiState.getClass();
        G5.a_2.P(list, "audioSettings");
        return new SettingsAudioUiState(list, micFallback, clipSound, internal, volumeMic);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsAudioUiState)) {
            return false;
        }
        SettingsAudioUiState settingsAudioUiState = (SettingsAudioUiState) obj;
        // Volumes are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
        // unlike ==.
        return G5.a_2.z(this.audioSettings, settingsAudioUiState.audioSettings) && this.isMicFallbackEnabled == settingsAudioUiState.isMicFallbackEnabled && this.isClipSoundEnabled == settingsAudioUiState.isClipSoundEnabled && Float.compare(this.volumeInternal, settingsAudioUiState.volumeInternal) == 0 && Float.compare(this.volumeMic, settingsAudioUiState.volumeMic) == 0;
    }

    public final int hashCode() {
        // Every field that equals compares also feeds the hash, so equal states hash alike.
        return Float.hashCode(this.volumeMic) + androidx.compose.animation.e_2.a(this.volumeInternal, androidx.compose.animation.e_2.e(this.isClipSoundEnabled, androidx.compose.animation.e_2.e(this.isMicFallbackEnabled, this.audioSettings.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        return "UIState(audioSettings=" + this.audioSettings + ", isMicFallbackEnabled=" + this.isMicFallbackEnabled + ", isClipSoundEnabled=" + this.isClipSoundEnabled + ", volumeInternal=" + this.volumeInternal + ", volumeMic=" + this.volumeMic + ")";
    }
}
