/*
 * Empty marker type for settings intents; nothing shown implements it.
 */
package tv.medal.recorder.game.presentation.dashboard.settings;

public interface SettingsIntent {
}
