/*
 * Base type for analytics labels, each carrying one string value.
 */
package tv.medal.recorder.game.data.analytics;

public abstract class AnalyticsLabel {
    public final String value;

    public AnalyticsLabel(String str) {
        this.value = str;
    }
}
