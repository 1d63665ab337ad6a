package tv.medal.recorder.game.presentation.dashboard.faq;

import checks.Intrinsics;

import androidx.lifecycle.z0_2;

import com.medal.analytics.core.AnalyticsTracker;

/**
 * Holds only the analytics tracker, and the constructor rejects a null tracker.
 */
public final class FaqViewModel extends z0_2 {
    public final AnalyticsTracker analytics;

    public FaqViewModel(AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analytics");
        this.analytics = analyticsTracker;
    }
}
