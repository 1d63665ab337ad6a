package app.settings2

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Watches the app's shared preferences. appStatus emits null once when collected and then the key
 * of each change, so a collector re-checks the app's state (for example whether the overlay
 * service should run) at start and after every settings change.
 */
class AppSettingsDao(private val preferences: SharedPreferences) {
    val appStatus: Flow<String?> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> trySend(key) }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        send(null)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
