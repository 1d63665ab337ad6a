/*
 * Empty interface that SettingsVideoFragmentBase casts its component to during injection.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.video;

public interface SettingsVideoEntryPoint {
}
