package tv.medal.recorder.game.data.analytics;

/** Tutorial events: recorderOnboarding is sent when the recorder onboarding is done. */
public final class TutorialEvents extends AnalyticsLabel {
    public static final TutorialEvents recorderOnboarding = new TutorialEvents("recorderOnboarding");

    public TutorialEvents(String str) {
        super(str);
    }
}
