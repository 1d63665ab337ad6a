/*
 * A label naming an analytics scope, with shared all and game instances. The public constructor
 * allows other values.
 */
package tv.medal.recorder.game.data.analytics;

public final class AnalyticsScope extends AnalyticsLabel {
    public static final AnalyticsScope all = new AnalyticsScope("all");
    public static final AnalyticsScope game = new AnalyticsScope("game");

    public AnalyticsScope(String str) {
        super(str);
    }
}
