/*
 * Marker interface with no members; HiltRecorderFragment casts its generated component to it on
 * first attach.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder;

public interface RecorderEntryPoint {
}
