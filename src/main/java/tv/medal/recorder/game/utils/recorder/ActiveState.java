/*
 * Stateless singleton RecorderState variant, used through its shared INSTANCE.
 */
package tv.medal.recorder.game.utils.recorder;

public final class ActiveState extends RecorderState {
    public static final ActiveState INSTANCE = new ActiveState();
}
