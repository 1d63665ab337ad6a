/*
 * View model for the launcher. It holds a ui state, a search text, a filter and an events stream,
 * and each of the four public fields refers to the same object as its mutable twin. The
 * constructor seeds the ui state and the filter with MY_GAMES, then starts a LauncherDataCollector
 * and a LauncherWidgetLoader in the view model scope. selectFilter writes the filter into both the
 * filter holder and the ui state, and onError turns a Throwable into a LauncherErrorEvent on the
 * events stream.
 */
package tv.medal.recorder.game.presentation.dashboard.launcher;

import checks.Intrinsics;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingData;

import app.launcher.GameRepository;

import com.medal.analytics.core.AnalyticsTracker;

import errors.ErrorMapper;

import H5.i_2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.T0_2;
import kotlinx.coroutines.flow.U0_2;
import kotlinx.coroutines.flow.g1_2;

import tv.medal.recorder.game.models.presentation.launcher.LauncherFilter;
import tv.medal.recorder.game.repositories.recorder.RecorderContextRepository;
import tv.medal.recorder.game.repositories.widget.WidgetPreferences;

public final class LauncherViewModel extends ViewModel {
    public final AnalyticsTracker analytics;
    public final GameRepository gamesRepository;
    /**
     * Holds the ErrorMapper; onError turns each Throwable into message text through it.
     */
    public final ErrorMapper preferences;
    public final RecorderContextRepository recorderContextRepository;
    /**
     * The same object as mutableEvents; onError emits into it.
     */
    public final T0_2 events;
    public final T0_2 mutableEvents;
    /**
     * Set only by selectFilter in the code shown, always together with the ui state's filter.
     */
    public final g1_2 filter;
    public final g1_2 mutableFilter;
    public final g1_2 mutableSearchText;
    public final g1_2 searchText;
    public final g1_2 mutableUiState;
    public final g1_2 uiState;
    public final WidgetPreferences widgetRepository;

    public LauncherViewModel(final GameRepository gameRepository, ErrorMapper errorMapper, WidgetPreferences widgetRepository, AnalyticsTracker analyticsTracker, RecorderContextRepository recorderContextRepository, final Application application) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analytics");
        Intrinsics.checkNotNullParameter(recorderContextRepository, "recorderContextRepository");
        this.gamesRepository = gameRepository;
        this.preferences = errorMapper;
        this.widgetRepository = widgetRepository;
        this.analytics = analyticsTracker;
        this.recorderContextRepository = recorderContextRepository;
        // A flow of one empty PagingData, so the starting state's data is non-null and holds no
        // items.
        Flow pagingDataFlow = FlowKt.flowOf(PagingData.Companion.empty());
        // Starting state: empty search, the MY_GAMES filter, widget unchecked, no progress.
        g1_2 uiState2 = U0_2.c(new LauncherUiState("", LauncherFilter.MY_GAMES, false, pagingDataFlow, false));
        this.mutableUiState = uiState2;
        this.uiState = uiState2;
        T0_2 events2 = U0_2.b(0, 0, null, 7);
        this.mutableEvents = events2;
        this.events = events2;
        g1_2 mutableSearchText2 = U0_2.c("");
        this.mutableSearchText = mutableSearchText2;
        this.searchText = mutableSearchText2;
        // Starts at MY_GAMES, matching the filter in the starting ui state.
        g1_2 mutableFilter2 = U0_2.c(LauncherFilter.MY_GAMES);
        this.mutableFilter = mutableFilter2;
        this.filter = mutableFilter2;
        // The searches (each search text and filter pair) and the widget flag are followed for
        // as long as the view model lives.
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        i_2.E(scope, null, null, (running, continuation) -> new LauncherDataCollector(this).invoke(running, continuation), 3);
        // Each lambda builds a new LauncherDataCollector or LauncherWidgetLoader with this view
        // model and runs it with the coroutine's arguments.
        i_2.E(scope, null, null, (running, continuation) -> new LauncherWidgetLoader(this).invoke(running, continuation), 3);
    }

    /** A failed search: the mapped message goes to the screen as an error event. */
    public final void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The error is mapped here, on the calling thread, before the launch; only the emit runs
        // in the coroutine.
        LauncherErrorEvent event = new LauncherErrorEvent(this.preferences.handleError(error).getErrorMessage());
        i_2.E(ViewModelKt.getViewModelScope(this), null, null, (running, continuation) -> this.mutableEvents.emit(event, continuation), 3);
    }

    public final void selectFilter(LauncherFilter filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        // The filter lives both in mutableFilter and in the ui state, and this method sets it in
        // both.
        this.mutableFilter.l(filter);
        g1_2 state = this.mutableUiState;
        Object currentState = state.getValue();
        String searchText = null;
        // Mask 13 keeps searchText, the widget flag and data, so the null, false and null passed
        // for them are ignored; the new filter is taken and isProgress becomes true.
        state.l(LauncherUiState.copy((LauncherUiState) currentState, searchText, filter, false, null, true, 13));
    }
}
