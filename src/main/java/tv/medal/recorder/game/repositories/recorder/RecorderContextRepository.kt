package tv.medal.recorder.game.repositories.recorder

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.medal.analytics.core.AnalyticsContext
import app.session.AgeRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class RecorderContextRepository(
    app: Application,
    encryptionKey: String,
) : AgeRepository(app, encryptionKey) {
    companion object {
        /**
         * Shared with the collector and setter; renaming it hides already stored contexts.
         */
        val RECORDER_CONTEXT_KEY = stringPreferencesKey("recorder_context")
    }

    /**
     * Reads the recorder context from preferences.
     */
    suspend fun getRecorderContext(): AnalyticsContext? {
        val flow = dataStore.data
            .map { it[RECORDER_CONTEXT_KEY]?.let { str -> AnalyticsContext(str) } }
        // Reads one snapshot; read errors propagate, unlike the counter flow.
        return flow.first()
    }

    /** Records what started the recorder (for example "recordButton") for the recording's events. */
    suspend fun setRecorderContext(context: String) {
        val body = SetRecorderContextLambda(context)
        dataStore.edit { body(it) }
    }

    /** Forgets the recorder context once a recording has ended, so the next one starts without it. */
    suspend fun refresh() {
        dataStore.edit { it.remove(RECORDER_CONTEXT_KEY) }
    }
}
