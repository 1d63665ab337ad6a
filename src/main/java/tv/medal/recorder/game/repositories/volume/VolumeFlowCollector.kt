/*
 * Maps each preferences snapshot to the float under one key, passing null downstream when the key
 * is absent.
 */
package tv.medal.recorder.game.repositories.volume

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class VolumeFlowCollector(
    private val upstream: FlowCollector<Float?>,
    private val key: Preferences.Key<Float>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        upstream.emit(value[key])
    }
}
