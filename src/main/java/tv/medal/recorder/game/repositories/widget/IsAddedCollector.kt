/*
 * Passes on each Preferences snapshot as true only when the key holds true; an absent key and
 * false both become false, never null.
 */
package tv.medal.recorder.game.repositories.widget

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsAddedCollector(
    private val collector: FlowCollector<Boolean?>,
    private val key: Preferences.Key<Boolean>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[key] == true)
    }

}
