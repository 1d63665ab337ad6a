/*
 * Emits the float stored under the key, or null, into the wrapping flow that getVolume reads once.
 */
package tv.medal.recorder.game.repositories.volume

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class VolumeMapCollector(
    private val upstream: FlowCollector<Float?>,
    private val key: Preferences.Key<Float>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        upstream.emit(value[key])
    }
}
