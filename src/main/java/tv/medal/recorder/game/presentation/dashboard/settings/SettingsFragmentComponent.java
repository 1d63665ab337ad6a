/*
 * Marker type that the settings base fragment casts its generated component to.
 */
package tv.medal.recorder.game.presentation.dashboard.settings;

public interface SettingsFragmentComponent {
}
