/*
 * Marker type that the advanced settings base fragment casts its generated component to.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.advanced;

public interface SettingsAdvancedFragmentComponent {
}
