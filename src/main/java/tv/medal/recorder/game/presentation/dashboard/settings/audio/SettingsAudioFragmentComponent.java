/*
 * Marker type that the audio settings base fragment casts its generated component to.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.audio;

public interface SettingsAudioFragmentComponent {
}
