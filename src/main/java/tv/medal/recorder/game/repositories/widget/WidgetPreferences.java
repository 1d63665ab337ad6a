package tv.medal.recorder.game.repositories.widget;

import androidx.datastore.core.DataStore;

import checks.Intrinsics;

/**
 * Holds the DataStore passed in; a null store is rejected at construction.
 */
public final class WidgetPreferences {
    public final DataStore dataStore;

    public WidgetPreferences(DataStore dataStore) {
        Intrinsics.checkParameterNotNull(dataStore, "dataStore");
        this.dataStore = dataStore;
    }
}
