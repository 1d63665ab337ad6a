/*
 * Keeps per-name boolean flags in the preferences store it gets from AgeRepository; isPassed reads
 * one snapshot and setPassed writes in the background.
 */
package tv.medal.recorder.game.repositories.store.passed

import android.app.Application
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.session.AgeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class PassedDataStore(
    application: Application,
    private val scope: CoroutineScope
) : AgeRepository(application, "passed") {

    suspend fun isPassed(name: String): Boolean {
        val upstream = flow<Boolean?> {
            dataStore.data.collect(PassedFlowCollector(this, name))
        }
        // Only the first snapshot is read; an absent key yields null, which counts as false.
        return upstream.first() == true
    }

    fun setPassed(name: String) {
        // The launch returns before the edit commits, so an isPassed call right after setPassed
        // may still return false.
        scope.launch {
            dataStore.edit { preferences ->
                preferences[booleanPreferencesKey(name)] = true
            }
        }
    }
}
