/*
 * Holds one shared page event each for the main, advanced, audio and video settings screens, all
 * built once when the class loads.
 */
package tv.medal.recorder.game.data.analytics;

import com.medal.analytics.core.AnalyticsPageEvent;

public abstract class SettingsScreens {
    public static final AnalyticsPageEvent settings = new AnalyticsPageEvent("Settings", null, 14);
    public static final AnalyticsPageEvent advancedSettings = new AnalyticsPageEvent("Advanced Settings", null, 14);
    public static final AnalyticsPageEvent audioSettings = new AnalyticsPageEvent("Audio Settings", null, 14);
    public static final AnalyticsPageEvent videoSettings = new AnalyticsPageEvent("Video Settings", null, 14);
}
