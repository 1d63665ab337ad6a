/*
 * Holds two shared J.c_2 values built from SettingsVideoComposables.RESET_BUTTON and RECORD_ICON,
 * each with a false flag.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.video;

public abstract class VideoSettingsItems {
    public static final J.c_2 first = new J.c_2(-1271248194, SettingsVideoComposables.RESET_BUTTON, false);
    public static final J.c_2 second = new J.c_2(-1851716032, SettingsVideoComposables.RECORD_ICON, false);
}
