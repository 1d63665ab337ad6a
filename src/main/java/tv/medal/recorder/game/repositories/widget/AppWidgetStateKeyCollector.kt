/*
 * Passes on, for each Preferences snapshot, the Boolean stored under one key to a downstream
 * collector, or null when the key is absent.
 */
package tv.medal.recorder.game.repositories.widget

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AppWidgetStateKeyCollector(
    private val collector: FlowCollector<Boolean?>,
    private val key: Preferences.Key<Boolean>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[key])
    }

}
