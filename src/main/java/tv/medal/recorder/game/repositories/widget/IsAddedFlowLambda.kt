/*
 * Gives a live flow of the stored widget-added flag. Each snapshot of the DataStore's data becomes
 * true only when the fixed key holds true, and read errors become false.
 */
package tv.medal.recorder.game.repositories.widget

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import logging.AppLogger

class IsAddedFlowLambda(private val widgetPreferences: WidgetPreferences) {
  suspend operator fun invoke(): Flow<Boolean> {
    val key = booleanPreferencesKey("app_widget_state_key")
    return widgetPreferences.dataStore.data
        .catch<Preferences> { exception ->
          AppLogger.instance.error(exception)
          // On a read error it logs, then emits empty preferences, which map to false. The flow
          // then completes instead of rethrowing.
          emit(emptyPreferences())
        }
        .map { it[key] == true }
  }
}
