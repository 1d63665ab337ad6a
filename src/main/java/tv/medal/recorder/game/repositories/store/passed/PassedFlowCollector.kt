/*
 * Turns each preferences snapshot into the boolean stored under the given name, or null when it is
 * absent, and forwards that downstream.
 */
package tv.medal.recorder.game.repositories.store.passed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class PassedFlowCollector(
    private val upstream: FlowCollector<Boolean?>,
    private val key: String
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        upstream.emit(value[booleanPreferencesKey(key)])
    }
}
