/*
 * Builds a flow of the integer stored under a named key in the counter preferences, emitting again
 * only when that value changes.
 */
package tv.medal.recorder.game.repositories.counter

import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class GetCountFlowLambda(
  private val countKey: String,
  private val repository: CounterPreferences,
) {
  operator fun invoke(): Flow<Int?> {
    val key = intPreferencesKey(countKey)
    // A read failure is replaced by empty preferences, so subscribers see null instead of an
    // exception.
    return repository
      .dataStore
      .data
      .catch { emit(emptyPreferences()) }
      .map { it[key] }
      .distinctUntilChanged()
  }
}
