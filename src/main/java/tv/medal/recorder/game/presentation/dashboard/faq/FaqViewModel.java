/*
 * View model that only stores the AnalyticsTracker it is given, rejecting null through
 * Intrinsics.checkNotNullParameter; it has no other members.
 */
package tv.medal.recorder.game.presentation.dashboard.faq;

import checks.Intrinsics;

import androidx.lifecycle.ViewModel;

import com.medal.analytics.core.AnalyticsTracker;

public final class FaqViewModel extends ViewModel {
    public final AnalyticsTracker analytics;

    public FaqViewModel(AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analytics");
        this.analytics = analyticsTracker;
    }
}
