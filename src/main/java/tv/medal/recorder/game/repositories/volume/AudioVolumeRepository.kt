/*
 * Reads and writes per-name float volume levels in a preferences DataStore. Both readers log
 * errors from the store, turn an IOException into an empty snapshot and rethrow anything else.
 * getVolume returns one value and falls back to 0.5 when none is stored. getVolumeFlow is a live
 * stream that starts at 0.5. setVolume logs write failures instead of throwing them.
 */
package tv.medal.recorder.game.repositories.volume

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import logging.AppLogger

class AudioVolumeRepository(private val dataStore: DataStore<Preferences>) {

    suspend fun getVolume(name: String): Float {
        return withContext(Dispatchers.IO) {
            val key = floatPreferencesKey(name)
            val upstream = dataStore.data.catch {
                AppLogger.instance.error(it)
                if (it is IOException) {
                    // With empty preferences the key lookup gives null, so the reader sees the
                    // default rather than the failure.
                    emit(emptyPreferences())
                    return@catch
                }
                throw it
            }
            val flow = flow<Float?> {
                upstream.collect(VolumeMapCollector(this, key))
            }
            // first() stops collecting after one snapshot; a missing key gives null, which becomes
            // 0.5f.
            val value = flow.first()
            value ?: 0.5f
        }
    }

    fun getVolumeFlow(name: String): Flow<Float?> {
        val key = floatPreferencesKey(name)
        val upstream = dataStore.data.catch {
            AppLogger.instance.error(it)
            if (it is IOException) {
                emit(emptyPreferences())
                return@catch
            }
            throw it
        }
        // Half volume is emitted first, before any stored value arrives
        val flow = flow<Float?> {
            upstream.collect(VolumeFlowCollector(this, key))
        }.onStart { emit(0.5f) }
        // Consecutive equal values are dropped: a stored 0.5 right after the initial 0.5 is not
        // emitted again, and neither are snapshots where only other keys changed.
        return flow.distinctUntilChanged()
    }

    suspend fun setVolume(name: String, volume: Float) {
        val key = floatPreferencesKey(name)
        // Write errors are only logged; cancellation goes on to the caller.
        try {
            dataStore.edit { preferences ->
                preferences[key] = volume
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AppLogger.instance.error(e)
        }
    }
}
