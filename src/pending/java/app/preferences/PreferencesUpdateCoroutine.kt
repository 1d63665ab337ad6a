package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Applies [transform] to these preferences and freezes the result.
 *
 * @param transform produces the new preferences, which must be `MutablePreferences`
 * @return the transformed preferences
 */
suspend fun Preferences.awaitUpdate(
    transform: suspend (Preferences) -> Preferences
): Preferences {
    // A transform returning anything but MutablePreferences makes the cast throw
    // ClassCastException.
    val updated = transform(this)
    (updated as MutablePreferences).freeze()
    return updated
}
