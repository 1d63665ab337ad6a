/*
 * Reads a boolean flag from a preferences DataStore, either once or as a continuing stream. Both
 * methods build the same key and, if reading the store fails, log the error and substitute empty
 * preferences, so the flag reads as false.
 */
package tv.medal.recorder.game.repositories.widget

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import timber.log.Timber

class ClippingWidgetStateRepository(
    private val dataStore: DataStore<Preferences>,
) {

    suspend fun isAdded() = withContext(Dispatchers.IO) {
        val appWidgetStateKey = booleanPreferencesKey("app_widget_state_key")
        val isWidgetAdded: Flow<Boolean?> = dataStore.data.catch { exception ->
            Timber.e(exception)
            emit(emptyPreferences())
        }.map { preferences -> preferences[appWidgetStateKey] }
        // first() suspends until the store emits its current preferences, then stops collecting;
        // an absent key maps to null, returned as false.
        isWidgetAdded.first() ?: false
    }

    /**
     * The dispatcher switch covers only building the flow; the returned flow is cold and runs in
     * whatever context collects it.
     */
    suspend fun isAddedFlow(): Flow<Boolean> = withContext(Dispatchers.IO) {
        val appWidgetStateKey = booleanPreferencesKey("app_widget_state_key")
        dataStore.data.catch { exception ->
            Timber.e(exception)
            emit(emptyPreferences())
        }.map { preferences -> preferences[appWidgetStateKey] ?: false }
    }
}
