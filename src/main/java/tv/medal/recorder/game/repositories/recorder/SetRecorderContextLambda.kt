/*
 * Edit block that stores one recorder context string, replacing any earlier value under the shared
 * key.
 */
package tv.medal.recorder.game.repositories.recorder

import androidx.datastore.preferences.core.MutablePreferences

class SetRecorderContextLambda(
    private val contextValue: String,
) {
    operator fun invoke(preferences: MutablePreferences) {
        preferences[RecorderContextRepository.RECORDER_CONTEXT_KEY] = contextValue
    }
}
