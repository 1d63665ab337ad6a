/*
 * Labels for closing the recorder, hiding the bubble and showing it. Event.bubbleAction sends the
 * chosen label's value as tapButton.
 */
package tv.medal.recorder.game.data.analytics;

public final class BubbleAction extends AnalyticsLabel {
    public static final BubbleAction closeRecorder = new BubbleAction("closeRecorder");
    public static final BubbleAction hideBubble = new BubbleAction("hideBubble");
    public static final BubbleAction showBubble = new BubbleAction("showBubble");

    public BubbleAction(String str) {
        super(str);
    }
}
