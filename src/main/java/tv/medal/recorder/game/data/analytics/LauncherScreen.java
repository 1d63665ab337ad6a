/*
 * Holds the one shared page event for the Launcher screen, built when the class loads.
 */
package tv.medal.recorder.game.data.analytics;

import com.medal.analytics.core.AnalyticsPageEvent;

public abstract class LauncherScreen {
    public static final AnalyticsPageEvent launcher = new AnalyticsPageEvent("Launcher", null, 14);
}
