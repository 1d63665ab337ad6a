/*
 * Immutable snapshot of the video settings screen: widget opacity and size, clip length and its
 * maximum, resolution, a preference list, two startup toggles, the FPS setting and whether the
 * clipping widget is added. New states come from the constructor or from the static copy. copy
 * merges a base state with replacement values field by field and then rebuilds through the
 * constructor. equals compares all ten fields, and hashCode folds them in declaration order.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.video;

import java.util.List;

import androidx.compose.animation.e_2;

import checks.Checks;
import tv.medal.recorder.game.models.FpsSettings;
import tv.medal.recorder.game.models.ResolutionSetting;

public final class VideoSettingsUiState {
    public final int widgetOpacity;
    public final int widgetSize;
    public final int clipLength;
    public final int clipLengthMax;
    public final ResolutionSetting resolutionSetting;
    /**
     * Raw List whose contents take part in equality through Checks.areEqual and in hashing through
     * the list's own hashCode.
     */
    public final List videoPreferences;
    public final boolean automaticStartupEnabled;
    public final boolean launchWithAppEnabled;
    public final FpsSettings fpsSettings;
    public final boolean isClippingWidgetAdded;

    /**
     * Only the three object fields are null-checked; the int fields take any value, and nothing
     * here ties clipLength to clipLengthMax.
     */
    public VideoSettingsUiState(int widgetOpacity, int widgetSize, int clipLength, int clipLengthMax, ResolutionSetting resolutionSetting, List videoPreferences, boolean automaticStartupEnabled, boolean launchWithAppEnabled, FpsSettings fpsSettings, boolean isClippingWidgetAdded) {
        Checks.checkNotNullParameter(resolutionSetting, "resolutionSetting");
        Checks.checkNotNullParameter(videoPreferences, "videoPreferences");
        Checks.checkNotNullParameter(fpsSettings, "fpsSettings");
        this.widgetOpacity = widgetOpacity;
        this.widgetSize = widgetSize;
        this.clipLength = clipLength;
        this.clipLengthMax = clipLengthMax;
        this.resolutionSetting = resolutionSetting;
        this.videoPreferences = videoPreferences;
        this.automaticStartupEnabled = automaticStartupEnabled;
        this.launchWithAppEnabled = launchWithAppEnabled;
        this.fpsSettings = fpsSettings;
        this.isClippingWidgetAdded = isClippingWidgetAdded;
    }

    // Bits of mask select which values are taken from the given state instead of the arguments
    public static VideoSettingsUiState copy(VideoSettingsUiState videoSettingsUiState, int opacity, int size, int length, int lengthMax, ResolutionSetting resolutionSetting, List videoPreferencesActions, boolean startupEnabled, boolean launchEnabled, FpsSettings fpsSettings, boolean widgetAdded, int mask) {
        // Bit values follow declaration order from 1 to 512; for example mask 5 (1 + 4) keeps
        // widgetOpacity and clipLength from the base and takes the other eight from the arguments,
        // while mask 1023 rebuilds an equal copy of the base.
        int widgetOpacity = (mask & 1) != 0 ? videoSettingsUiState.widgetOpacity : opacity;
        int widgetSize = (mask & 2) != 0 ? videoSettingsUiState.widgetSize : size;
        int clipLength = (mask & 4) != 0 ? videoSettingsUiState.clipLength : length;
        int clipLengthMax = (mask & 8) != 0 ? videoSettingsUiState.clipLengthMax : lengthMax;
        ResolutionSetting resolution = (mask & 16) != 0 ? videoSettingsUiState.resolutionSetting : resolutionSetting;
        List preferences = (mask & 32) != 0 ? videoSettingsUiState.videoPreferences : videoPreferencesActions;
        boolean automaticStartupEnabled = (mask & 64) != 0 ? videoSettingsUiState.automaticStartupEnabled : startupEnabled;
        boolean launchWithAppEnabled = (mask & 128) != 0 ? videoSettingsUiState.launchWithAppEnabled : launchEnabled;
        FpsSettings fps = (mask & 256) != 0 ? videoSettingsUiState.fpsSettings : fpsSettings;
        boolean isClippingWidgetAdded = (mask & 512) != 0 ? videoSettingsUiState.isClippingWidgetAdded : widgetAdded;
        // The base is otherwise read only for set bits, so with mask 0 this call is what makes a
        // null base throw NullPointerException.
        videoSettingsUiState.getClass();
        // A null argument matters only when its bit is clear, since a set bit substitutes the
        // base's value before these checks.
        Checks.checkNotNullParameter(resolution, "resolutionSetting");
        Checks.checkNotNullParameter(preferences, "videoPreferences");
        Checks.checkNotNullParameter(fps, "fpsSettings");
        return new VideoSettingsUiState(widgetOpacity, widgetSize, clipLength, clipLengthMax, resolution, preferences, automaticStartupEnabled, launchWithAppEnabled, fps, isClippingWidgetAdded);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof VideoSettingsUiState)) {
                return false;
            }
            VideoSettingsUiState it = (VideoSettingsUiState) other;
            if (this.widgetOpacity != it.widgetOpacity) {
                return false;
            }
            if (this.widgetSize != it.widgetSize) {
                return false;
            }
            if (this.clipLength != it.clipLength) {
                return false;
            }
            if (this.clipLengthMax != it.clipLengthMax) {
                return false;
            }
            // resolutionSetting and fpsSettings are compared by reference with !=, while the list
            // below goes through Checks.areEqual.
            if (this.resolutionSetting != it.resolutionSetting) {
                return false;
            }
            if (!Checks.areEqual(this.videoPreferences, it.videoPreferences)) {
                return false;
            }
            if (this.automaticStartupEnabled != it.automaticStartupEnabled) {
                return false;
            }
            if (this.launchWithAppEnabled != it.launchWithAppEnabled) {
                return false;
            }
            if (this.fpsSettings != it.fpsSettings) {
                return false;
            }
            if (this.isClippingWidgetAdded != it.isClippingWidgetAdded) {
                return false;
            }
        }
        // Reached when other is this same object or every field matched.
        return true;
    }

    public int hashCode() {
        // Starts from Integer.hashCode(widgetOpacity) * 31, passes the running value and each
        // later field to e_2.b or e_2.e with 31 or adds the field's hashCode times 31, and adds
        // Boolean.hashCode(isClippingWidgetAdded) last.
        return ((this.fpsSettings.hashCode() + e_2.e(this.launchWithAppEnabled, e_2.e(this.automaticStartupEnabled, (this.videoPreferences.hashCode() + ((this.resolutionSetting.hashCode() + e_2.b(this.clipLengthMax, e_2.b(this.clipLength, e_2.b(this.widgetSize, Integer.hashCode(this.widgetOpacity) * 31, 31), 31), 31)) * 31)) * 31, 31), 31)) * 31) + Boolean.hashCode(this.isClippingWidgetAdded);
    }

    public String toString() {
        return "UIState(widgetOpacity=" + this.widgetOpacity + ", widgetSize=" + this.widgetSize + ", clipLength=" + this.clipLength + ", clipLengthMax=" + this.clipLengthMax + ", resolutionSetting=" + this.resolutionSetting + ", videoPreferences=" + this.videoPreferences + ", automaticStartupEnabled=" + this.automaticStartupEnabled + ", launchWithAppEnabled=" + this.launchWithAppEnabled + ", fpsSettings=" + this.fpsSettings + ", isClippingWidgetAdded=" + this.isClippingWidgetAdded + ")";
    }
}
