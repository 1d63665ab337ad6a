package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Edit a mutable copy of these preferences.
 *
 * @param transform changes the `MutablePreferences` copy
 * @return the updated [MutablePreferences]
 */
suspend fun Preferences.edit(
    transform: suspend (MutablePreferences) -> Unit
): MutablePreferences {
    // Copies the map so edits never touch the receiver; the copy is unfrozen.
    val usePrefs = toMutablePreferences()
    transform(usePrefs)
    // Returned unfrozen, so callers can still change it.
    return usePrefs
}
