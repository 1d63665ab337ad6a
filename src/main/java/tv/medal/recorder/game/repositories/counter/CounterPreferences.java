package tv.medal.recorder.game.repositories.counter;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;

import checks.Intrinsics;

/**
 * Holds the DataStore passed in; a null store is rejected at construction.
 */
public final class CounterPreferences {
    public final DataStore<Preferences> dataStore;

    public CounterPreferences(DataStore<Preferences> dataStore) {
        Intrinsics.checkParameterNotNull(dataStore, "dataStore");
        this.dataStore = dataStore;
    }

    /** The count stored under countKey, null before the first increment, on every change. */
    public final Flow<Integer> getCountFlow(String countKey) {
        return new GetCountFlowLambda(countKey, this).invoke();
    }

    /** Adds one to the count under countKey; false when the store could not be written. */
    public final Object incrementCounter(String countKey, Continuation<? super Boolean> continuation) {
        return new GetCountLambda(GlobalScope.INSTANCE, countKey, this).invoke(continuation);
    }
}
