/*
 * Holds shared page events for the Library screen and for its clip preview, each built once when
 * the class loads.
 */
package tv.medal.recorder.game.data.analytics;

import com.medal.analytics.core.AnalyticsPageEvent;

public abstract class LibraryScreens {
    public static final AnalyticsPageEvent library = new AnalyticsPageEvent("Library", null, 14);
    public static final AnalyticsPageEvent libraryClipPreview = new AnalyticsPageEvent("Library Clip Preview", null,
            14);
}
