package tv.medal.recorder.game.repositories.widget;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import checks.Intrinsics;

/**
 * Holds the DataStore passed in; a null store is rejected at construction.
 */
public final class WidgetPreferences {
    public final DataStore<Preferences> dataStore;

    public WidgetPreferences(DataStore<Preferences> dataStore) {
        Intrinsics.checkParameterNotNull(dataStore, "dataStore");
        this.dataStore = dataStore;
    }

    /** Whether the clipping widget is on the home screen, as last recorded. */
    public final Object isAdded(Continuation<? super Boolean> continuation) {
        return new IsAddedLambda(this).invoke(continuation);
    }

    /** The same flag, on every change. */
    public final Object isAddedFlow(Continuation<? super Flow<Boolean>> continuation) {
        return new IsAddedFlowLambda(this).invoke(continuation);
    }

    /** Records whether the widget is on the home screen; false when the store could not be written. */
    public final Object setAdded(boolean isAdded, Continuation<? super Boolean> continuation) {
        return new SetAddedResultLambda(this, isAdded).invoke(continuation);
    }
}
