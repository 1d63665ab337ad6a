/*
 * Edit block that raises the integer under one key by one inside a preferences transaction.
 */
package tv.medal.recorder.game.repositories.counter

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class IncrementCountLambda(
  private val key: Preferences.Key<Int>,
) : suspend (MutablePreferences) -> Unit {
  override suspend operator fun invoke(mutablePrefs: MutablePreferences) {
    // An unset key counts as 0, so the first call stores 1.
    val currentCount = mutablePrefs[key] ?: 0
    mutablePrefs[key] = currentCount + 1
  }
}
