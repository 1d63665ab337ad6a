package tv.medal.recorder.game.presentation.dashboard.settings.video;

import composables.ComposableBlock;

/**
 * Holds two blocks that are built once at class load and shared by all users.
 */
public abstract class VideoSettingsItems {
    public static final ComposableBlock first = new ComposableBlock(-1271248194, SettingsVideoComposables.RESET_BUTTON, false);
    public static final ComposableBlock second = new ComposableBlock(-1851716032, SettingsVideoComposables.RECORD_ICON, false);
}
