/*
 * Labels for the bubble gestures: long press, move, the two tutorial starts and a button tap. They
 * can be used wherever an AnalyticsLabel is taken, such as the clipSource of the capture events.
 */
package tv.medal.recorder.game.data.analytics;

public final class BubbleGesture extends AnalyticsLabel {
    public static final BubbleGesture longPressBubble = new BubbleGesture("longPressBubble");
    public static final BubbleGesture moveBubble = new BubbleGesture("moveBubble");
    public static final BubbleGesture startRecordingTutorial = new BubbleGesture("startRecordingTutorial");
    public static final BubbleGesture startTutorial = new BubbleGesture("startTutorial");
    public static final BubbleGesture tapButton = new BubbleGesture("tapButton");

    public BubbleGesture(String str) {
        super(str);
    }
}
