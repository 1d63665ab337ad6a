package tv.medal.recorder.game.presentation.dashboard.recorder;

/**
 * Marker type with no members for one-off recorder screen events. Each implementation shown here
 * is a stateless singleton.
 */
public interface RecorderEvent {
}
