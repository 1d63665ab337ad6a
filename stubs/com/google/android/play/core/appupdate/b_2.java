// Stand-in: b_2 is a minified merged helper class filed under Play's app-update package (not part
// of that library). Only its app member n is here: the launcher's Google Play event, which is the
// app's own code (LauncherAnalytics).
package com.google.android.play.core.appupdate;

import com.medal.analytics.core.AnalyticsEvent;

import tv.medal.recorder.game.data.analytics.LauncherAnalytics;

public final class b_2 {
    private b_2() {
    }

    /** The launcher's event for a game's Google Play page. */
    public static AnalyticsEvent n(String packageId) {
        return LauncherAnalytics.Event.googlePlay(packageId);
    }
}
