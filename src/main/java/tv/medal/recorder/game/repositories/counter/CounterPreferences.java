package tv.medal.recorder.game.repositories.counter;

import androidx.datastore.core.DataStore;

import checks.Intrinsics;

/**
 * Holds the DataStore passed in; a null store is rejected at construction.
 */
public final class CounterPreferences {
    public final DataStore dataStore;

    public CounterPreferences(DataStore dataStore) {
        Intrinsics.checkParameterNotNull(dataStore, "dataStore");
        this.dataStore = dataStore;
    }
}
