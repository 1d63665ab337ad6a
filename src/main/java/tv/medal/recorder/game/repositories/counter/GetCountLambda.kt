/*
 * Adds one to the integer stored under a named key in the counter preferences and reports whether
 * the edit succeeded.
 */
package tv.medal.recorder.game.repositories.counter

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

internal class GetCountLambda(
  private val scope: CoroutineScope,
  private val countKey: String,
  private val repository: CounterPreferences,
) {
  suspend operator fun invoke(): Boolean = try {
    val key = intPreferencesKey(countKey)
    repository.dataStore.edit(IncrementCountLambda(key))
    true
  } catch (t: Throwable) {
    AppLogger.d(t)
    false
  }
}
