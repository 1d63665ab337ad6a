/*
 * Singleton RecorderState that FrameRecorder holds initially and after each stop.
 */
package tv.medal.recorder.game.utils.recorder;

public final class IdleState extends RecorderState {
    public static final IdleState INSTANCE = new IdleState();
}
