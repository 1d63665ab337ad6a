/*
 * Passes each preference snapshot's integer under one key to the wrapped collector, emitting null
 * when the key is unset.
 */
package tv.medal.recorder.game.repositories.counter

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class CountFlowCollector(
  private val upstream: FlowCollector<Int?>,
  private val key: Preferences.Key<Int>,
) :
  FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    upstream.emit(value.get(key))
  }
}
