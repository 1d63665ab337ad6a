/*
 * Two static content holders built from content lambdas. clipLengthItem comes from the clip-length
 * item content, and active comes from the container content that RecorderFragment sets on its
 * ComposeView.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder;

public abstract class RecorderComposables {
    public static final J.c_2 clipLengthItem = new J.c_2(484227402, ClipLengthItemContentKt.getClipLengthItemContent(), false);
    public static final J.c_2 active = new J.c_2(-1169486685, RecorderContentLambda.ContainerContent, false);
}
