/*
 * Holds the tutorial's current stage and turns each stage change into a hint for the screen.
 * setStage picks the stage's hint and highlight strings, colours the highlight and publishes a
 * TutorialUpdate through a lazily created MutableLiveData. It then reports a bubble-gesture
 * analytics event and, at COMPLETE, passes TRUE to completeSignal. The gesture listener and stage
 * clicks call setStage. nextPage and laterClick go straight to completeSignal, and setAppViewer
 * saves a choice to preferences.
 */
package tv.medal.recorder.game.presentation.tutorial;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import checks.Intrinsics;
import events.EventsKt;
import app.settings2.AppSettings;
import com.medal.analytics.core.AnalyticsEvent;
import com.medal.analytics.core.AnalyticsTracker;
import kotlin.Lazy;
import signals.MutableSignal;

import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;

import tv.medal.recorder.game.R;
import tv.medal.recorder.game.data.analytics.BubbleGesture;
import tv.medal.recorder.game.models.presentation.onboarding.tutorial.TutorialStage;
import tv.medal.recorder.game.models.presentation.onboarding.tutorial.TutorialUpdate;
import tv.medal.recorder.game.presentation.tutorial.clip.AppViewers;

public final class TutorialViewModel extends ViewModel {
    public final Context context;
    /**
     * Starts at ONE, but no update is published until setStage is first called.
     */
    public TutorialStage stage;
    public final AnalyticsTracker analytics;
    public final AppSettings settings;
    public final MutableSignal stageChanged;
    public final MutableSignal tapSignal;
    public final MutableSignal doubleTapSignal;
    public final MutableSignal completeSignal;
    /**
     * Created with LazyThreadSafetyMode.NONE, so it must be touched from only one thread.
     */
    public final Lazy updates$delegate;

    public TutorialViewModel(Context context, AppSettings appSettings, AnalyticsTracker analyticsTracker) {
        Intrinsics.checkParameterNotNull(analyticsTracker, "medalAnalytics");
        this.context = context;
        this.settings = appSettings;
        this.analytics = analyticsTracker;
        this.stage = TutorialStage.ONE;
        this.stageChanged = new MutableSignal();
        this.tapSignal = new MutableSignal();
        this.doubleTapSignal = new MutableSignal();
        this.completeSignal = new MutableSignal();
        this.updates$delegate = Intrinsics.lazy(LazyThreadSafetyMode.NONE, TutorialLiveDataFactoryKt.mutableLiveData());
    }

    public final void setStage(TutorialStage tutorialStage) {
        SpannableString spannableString;
        String string;
        Intrinsics.checkParameterNotNull(tutorialStage, "newStage");
        // Assigned before the update is built, so readers of stage and observers of the update see
        // the same value.
        this.stage = tutorialStage;
        MutableLiveData updates = (MutableLiveData) this.updates$delegate.getValue();
        TutorialStage tutorialStage2 = this.stage;
        Context context = this.context;
        switch (tutorialStage2) {
            case ONE -> {
                String string3 = context.getString(R.string.onboarding_hint_drag);
                spannableString = new SpannableString(string3);
                string = context.getString(R.string.onboarding_hint_drag_highlight);
                Intrinsics.checkValueNotNull(string, "getString(...)");
            }
            case TWO -> {
                String string4 = context.getString(R.string.onboarding_hint_long_press);
                spannableString = new SpannableString(string4);
                string = context.getString(R.string.onboarding_hint_long_highlight);
                Intrinsics.checkValueNotNull(string, "getString(...)");
            }
            case THREE -> {
                String string5 = context.getString(R.string.onboarding_hint_record);
                spannableString = new SpannableString(string5);
                string = context.getString(R.string.onboarding_hint_record_highlight);
                Intrinsics.checkValueNotNull(string, "getString(...)");
            }
            // Every stage other than ONE, TWO and THREE, COMPLETE included, shows the saved hint.
            default -> {
                String string6 = context.getString(R.string.onboarding_saved);
                spannableString = new SpannableString(string6);
                string = context.getString(R.string.onboarding_saved_highlight);
                Intrinsics.checkValueNotNull(string, "getString(...)");
            }
        }
        // Colour the highlighted part of the hint.
        int start = StringsKt.indexOf(spannableString, string, 0, false);
        // indexOf is case-sensitive and finds the first match. Example: a hint "Hold the bubble"
        // with highlight "Hold" gives start 0 and end 4; a highlight missing from the hint gives
        // -1, and no colour is applied.
        int length = string.length() + start;
        if (start != -1 && length != -1) {
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the span
            // does not take the colour.
            spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.medalGold)), start, length, 33);
        }
        // LiveData.setValue must run on the main thread, so setStage must run there too.
        updates.setValue(new TutorialUpdate(tutorialStage2, spannableString));
        // The event is chosen from the new stage, so THREE and COMPLETE both report tapButton.
        BubbleGesture bubbleGesture = switch (this.stage) {
            case ONE -> BubbleGesture.moveBubble;
            case TWO -> BubbleGesture.longPressBubble;
            default -> BubbleGesture.tapButton;
        };
        AnalyticsEvent analyticsEvent = EventsKt.withSource(bubbleGesture, null);
        AnalyticsTracker analyticsTracker = this.analytics;
        analyticsTracker.track(analyticsEvent);
        // The last stage ends the tutorial: the screen marks it passed and opens the permissions.
        if (tutorialStage2 == TutorialStage.COMPLETE) {
            this.completeSignal.i(Boolean.TRUE);
        }
    }

    /** The stage updates: each stage with its hint. */
    public final MutableLiveData<TutorialUpdate> getUpdates() {
        return (MutableLiveData<TutorialUpdate>) this.updates$delegate.getValue();
    }

    /** "Clip everything" on the last page: the tutorial is done. */
    public final void nextPage() {
        // Passes TRUE to completeSignal without changing stage, so no update or analytics event is
        // sent.
        this.completeSignal.i(Boolean.TRUE);
    }

    /** "Later" on the last page: the tutorial is done without a choice. */
    public final void laterClick() {
        // Same effect as nextPage.
        this.completeSignal.i(Boolean.TRUE);
    }

    /** Keeps which apps the recorder offers to clip. */
    public final void setAppViewer(AppViewers viewer) {
        // Stores the constant's name, so renaming an AppViewers constant leaves earlier saved
        // values unmatched; apply writes to disk in the background.
        this.settings.prefs.edit().putString("KEY_APP_VIEWER", viewer.name()).apply();
    }

    /** A click on the stage indicator at index goes back to that stage (0 is ONE). */
    public final void onStageClick(int index) {
        // index follows the declaration order of TutorialStage; an index outside it throws
        // ArrayIndexOutOfBoundsException before any state changes.
        setStage(TutorialStage.values()[index]);
    }
}
