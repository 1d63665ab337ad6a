/*
 * Captures one age and, when invoked on mutable preferences, writes it under
 * AgeDataStore.ageStore.
 */
package tv.medal.recorder.game.repositories.store.age

import androidx.datastore.preferences.core.MutablePreferences

class SetAgeLambda(private val age: Int) {

    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[AgeDataStore.ageStore] = age
    }
}
