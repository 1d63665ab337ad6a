/*
 * Holds the static selectedIndicator content that AudioSettingItem places under a selected option.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.audio;

public abstract class AudioSettingsScreenComposables {

    public static final J.c_2 selectedIndicator = new J.c_2(-1339696600, SelectedIndicatorContent.INSTANCE, false);
}
