/*
 * Immutable snapshot of everything the recorder screen shows, from widget size and opacity to
 * capture state, audio choices and clip-length options. RecorderViewModel builds it once with the
 * short constructor. Each later state comes from copy$default, which replaces only the fields
 * whose mask bits are clear. equals, hashCode and toString cover all twelve fields, so states
 * built from equal parts compare equal.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.enums.EnumEntries;

import tv.medal.recorder.game.models.ClipAudioSetting;
import tv.medal.recorder.game.models.ResolutionSetting;
import tv.medal.recorder.game.models.data.recorder.Availability;
import tv.medal.recorder.game.models.data.recorder.CaptureState;

public final class RecorderUiState {
    public final int widgetOpacity;
    public final int widgetSize;
    /**
     * Clip length as read from AppSettings; nothing here checks it against clipLengthMax or
     * clipLengthOptions.
     */
    public final int clipLength;
    public final int clipLengthMax;
    public final ResolutionSetting selectedResolution;
    public final Availability captureAvailability;
    public final CaptureState captureState;
    /**
     * Resolutions the UI can offer. The view model passes every ResolutionSetting entry.
     */
    public final List screenResolutions;
    public final List audioSettings;
    public final boolean recordAudioPermissionGranted;
    /**
     * Audio choice that the view model re-applies after the permission flag is set; null when
     * there is none.
     */
    public final ClipAudioSetting pendingAudioSetting;
    public final List clipLengthOptions;

    public RecorderUiState(int widgetOpacity, int widgetSize, int clipLength, int clipLengthMax, ResolutionSetting selectedResolution, Availability captureAvailability, CaptureState captureState, List screenResolutions, List audioSettings, boolean recordAudioPermissionGranted, ClipAudioSetting pendingAudioSetting, List clipLengthOptions) {
        checks.Intrinsics.checkNotNullParameter(selectedResolution, "selectedResolution");
        checks.Intrinsics.checkNotNullParameter(captureAvailability, "captureAvailability");
        checks.Intrinsics.checkNotNullParameter(captureState, "captureState");
        checks.Intrinsics.checkNotNullParameter(screenResolutions, "screenResolutions");
        checks.Intrinsics.checkNotNullParameter(audioSettings, "audioSettings");
        checks.Intrinsics.checkNotNullParameter(clipLengthOptions, "clipLengthOptions");
        this.widgetOpacity = widgetOpacity;
        this.widgetSize = widgetSize;
        this.clipLength = clipLength;
        this.clipLengthMax = clipLengthMax;
        this.selectedResolution = selectedResolution;
        this.captureAvailability = captureAvailability;
        this.captureState = captureState;
        this.screenResolutions = screenResolutions;
        this.audioSettings = audioSettings;
        this.recordAudioPermissionGranted = recordAudioPermissionGranted;
        this.pendingAudioSetting = pendingAudioSetting;
        this.clipLengthOptions = clipLengthOptions;
    }

    /**
     * A set mask bit keeps the old field and a clear bit takes the argument. The bits are 1
     * opacity, 2 size, 4 clip length, 16 resolution, 32 availability, 64 capture state, 256 audio
     * settings, 512 permission and 1024 pending setting. clipLengthMax, screenResolutions and
     * clipLengthOptions take no argument and are always copied. For example, 3583 sets every bit
     * but 512, so only recordAudioPermissionGranted changes, and 3839 sets every bit but 256, so
     * only audioSettings changes.
     */
    public static RecorderUiState copy$default(RecorderUiState state, int widgetOpacity, int widgetSize, int clipLength, ResolutionSetting selectedResolution, Availability captureAvailability, CaptureState captureState, ArrayList audioSettings, boolean recordAudioPermissionGranted, ClipAudioSetting pendingAudioSetting, int mask) {
        int newOpacity = (mask & 1) != 0 ? state.widgetOpacity : widgetOpacity;
        int newSize = (mask & 2) != 0 ? state.widgetSize : widgetSize;
        int newClipLength = (mask & 4) != 0 ? state.clipLength : clipLength;
        int newClipLengthMax = state.clipLengthMax;
        ResolutionSetting newResolution = (mask & 16) != 0 ? state.selectedResolution : selectedResolution;
        Availability newAvailability = (mask & 32) != 0 ? state.captureAvailability : captureAvailability;
        CaptureState newCaptureState = (mask & 64) != 0 ? state.captureState : captureState;
        List newScreenResolutions = state.screenResolutions;
        List newAudioSettings = (mask & 256) != 0 ? state.audioSettings : audioSettings;
        boolean newPermissionGranted = (mask & 512) != 0 ? state.recordAudioPermissionGranted : recordAudioPermissionGranted;
        ClipAudioSetting newPendingAudioSetting = (mask & 1024) != 0 ? state.pendingAudioSetting : pendingAudioSetting;
        List newClipLengthOptions = state.clipLengthOptions;
        state.getClass();
        // The checks run on the merged values, so a null argument passes whenever its bit keeps
        // the old value.
        checks.Intrinsics.checkNotNullParameter(newResolution, "selectedResolution");
        checks.Intrinsics.checkNotNullParameter(newAvailability, "captureAvailability");
        checks.Intrinsics.checkNotNullParameter(newCaptureState, "captureState");
        checks.Intrinsics.checkNotNullParameter(newScreenResolutions, "screenResolutions");
        checks.Intrinsics.checkNotNullParameter(newAudioSettings, "audioSettings");
        checks.Intrinsics.checkNotNullParameter(newClipLengthOptions, "clipLengthOptions");
        return new RecorderUiState(newOpacity, newSize, newClipLength, newClipLengthMax, newResolution, newAvailability, newCaptureState, newScreenResolutions, newAudioSettings, newPermissionGranted, newPendingAudioSetting, newClipLengthOptions);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecorderUiState)) {
            return false;
        }
        RecorderUiState other = (RecorderUiState) obj;
        // selectedResolution and pendingAudioSetting are compared by reference, the other objects
        // through Intrinsics.areEqual, and the primitives by value.
        return this.widgetOpacity == other.widgetOpacity && this.widgetSize == other.widgetSize && this.clipLength == other.clipLength && this.clipLengthMax == other.clipLengthMax && this.selectedResolution == other.selectedResolution && checks.Intrinsics.areEqual(this.captureAvailability, other.captureAvailability) && checks.Intrinsics.areEqual(this.captureState, other.captureState) && checks.Intrinsics.areEqual(this.screenResolutions, other.screenResolutions) && checks.Intrinsics.areEqual(this.audioSettings, other.audioSettings) && this.recordAudioPermissionGranted == other.recordAudioPermissionGranted && this.pendingAudioSetting == other.pendingAudioSetting && checks.Intrinsics.areEqual(this.clipLengthOptions, other.clipLengthOptions);
    }

    public final int hashCode() {
        // Combines the fields from widgetOpacity onward with factors of 31. A null
        // pendingAudioSetting contributes 0 instead of throwing, and clipLengthOptions is added
        // last.
        int partialHash = androidx.compose.animation.e_2.e(this.recordAudioPermissionGranted, (this.audioSettings.hashCode() + ((this.screenResolutions.hashCode() + ((this.captureState.hashCode() + ((this.captureAvailability.hashCode() + ((this.selectedResolution.hashCode() + androidx.compose.animation.e_2.b(this.clipLengthMax, androidx.compose.animation.e_2.b(this.clipLength, androidx.compose.animation.e_2.b(this.widgetSize, Integer.hashCode(this.widgetOpacity) * 31, 31), 31), 31)) * 31)) * 31)) * 31)) * 31)) * 31, 31);
        ClipAudioSetting clipAudioSetting = this.pendingAudioSetting;
        return this.clipLengthOptions.hashCode() + ((partialHash + (clipAudioSetting == null ? 0 : clipAudioSetting.hashCode())) * 31);
    }

    public final String toString() {
        return "RecorderUiState(widgetOpacity=" + this.widgetOpacity + ", widgetSize=" + this.widgetSize + ", clipLength=" + this.clipLength + ", clipLengthMax=" + this.clipLengthMax + ", selectedResolution=" + this.selectedResolution + ", captureAvailability=" + this.captureAvailability + ", captureState=" + this.captureState + ", screenResolutions=" + this.screenResolutions + ", audioSettings=" + this.audioSettings + ", recordAudioPermissionGranted=" + this.recordAudioPermissionGranted + ", pendingAudioSetting=" + this.pendingAudioSetting + ", clipLengthOptions=" + this.clipLengthOptions + ")";
    }

    /**
     * Starting state: availability and capture state are None, permission is false and nothing is
     * pending. Bit 128 of mask swaps resolutionEntries for an empty list. The view model passes
     * 1632 (1024 + 512 + 64 + 32), where bit 128 is clear, so every entry is kept; the other bits
     * have no effect here.
     */
    public RecorderUiState(int widgetOpacity, int widgetSize, int clipLength, int clipLengthMax, ResolutionSetting selectedResolution, EnumEntries resolutionEntries, List audioSettings, List clipLengthOptions, int mask) {
        this(widgetOpacity, widgetSize, clipLength, clipLengthMax, selectedResolution, Availability.None.INSTANCE, CaptureState.None.INSTANCE, (mask & 128) != 0 ? EmptyList.INSTANCE : resolutionEntries, audioSettings, false, null, clipLengthOptions);
    }
}
