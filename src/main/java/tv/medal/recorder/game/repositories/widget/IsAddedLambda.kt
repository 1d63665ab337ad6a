/*
 * Reads the widget-added flag once from the first DataStore snapshot. If reading fails, it logs
 * the error and uses empty preferences. It returns true only when the fixed key holds true, so
 * absent means false.
 */
package tv.medal.recorder.game.repositories.widget

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import logging.AppLogger

class IsAddedLambda(private val widgetPreferences: WidgetPreferences) {
  suspend operator fun invoke(): Boolean {
    val key = booleanPreferencesKey("app_widget_state_key")
    return widgetPreferences.dataStore.data
        .catch<Preferences> { exception ->
          AppLogger.instance.error(exception)
          emit(emptyPreferences())
        }
        .map { it[key] }
        .first() == true
  }
}
