/*
 * Holds the shared page event for the FAQ screen, created once when the class loads.
 */
package tv.medal.recorder.game.data.analytics;

import com.medal.analytics.core.AnalyticsPageEvent;

public abstract class FaqScreen {
    public static final AnalyticsPageEvent faq = new AnalyticsPageEvent("FAQ", null, 14);
}
