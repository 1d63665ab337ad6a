/*
 * Stores the widget-added flag by running a DataStore edit with PutAddedLambda. Any thrown failure
 * is logged and reported as false; a completed edit returns true.
 */
package tv.medal.recorder.game.repositories.widget

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import logging.AppLogger

class SetAddedResultLambda(private val widgetPreferences: WidgetPreferences, private val isAdded: Boolean) {

    suspend operator fun invoke(): Boolean {
      val key = booleanPreferencesKey("app_widget_state_key")
      return runCatching {
        widgetPreferences.dataStore.edit(PutAddedLambda(key, isAdded))
      }.onFailure(AppLogger.instance::error).isSuccess
    }

}
