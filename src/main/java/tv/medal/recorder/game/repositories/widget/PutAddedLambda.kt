/*
 * A suspend edit block for DataStore's edit; it writes one fixed Boolean under one key into the
 * mutable preferences it is handed.
 */
package tv.medal.recorder.game.repositories.widget

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PutAddedLambda(
    private val key: Preferences.Key<Boolean>,
    private val isAdded: Boolean
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        mutablePreferences[key] = isAdded
    }


}
