/*
 * Abstract base with no members; IdleState and ActiveState extend it.
 */
package tv.medal.recorder.game.utils.recorder;

public abstract class RecorderState {
}
