package app.session

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Base of the small stores kept each in a preferences DataStore file of their own ("auth",
 * "passed", "recorder_context"). The session wipe on logout clears them all through clear().
 */
abstract class AgeRepository(application: Application, name: String) {
    /** The store's DataStore; every instance with the same name shares it. */
    val dataStore: DataStore<Preferences> = storeFor(application, name)

    /** Removes every entry of this store. */
    suspend fun clear() {
        dataStore.edit { it.clear() }
    }

    private companion object {
        // A DataStore must be the only one open on its file, so one is made per file and kept.
        val stores = ConcurrentHashMap<String, DataStore<Preferences>>()

        fun storeFor(application: Application, name: String): DataStore<Preferences> {
            val file = application.preferencesDataStoreFile(name)
            return stores.getOrPut(file.absolutePath) {
                PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) { file }
            }
        }
    }
}
