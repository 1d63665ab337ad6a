/*
 * Marker type for one-off settings screen events; ShowAuth implements it.
 */
package tv.medal.recorder.game.presentation.dashboard.settings;

public interface SettingsEvent {
}
