/*
 * Checks that the app's preference stores keep their values across instances. The stores covered
 * are two named DataStores, the shared app DataStore behind counters, audio volumes and widget
 * state, and the SharedPreferences-based settings. Each read goes through a fresh wrapper over the
 * same file, so a value read back was not merely held by the instance that wrote it.
 */
package tv.medal.recorder.game.repositories

import android.app.Application
import android.content.Context
import app.datastore.DataStoreDelegates
import app.settings2.AppSettings
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.medal.recorder.game.models.data.media.record.UserRecordSettings
import tv.medal.recorder.game.repositories.counter.CounterPreferences
import tv.medal.recorder.game.repositories.store.age.AgeDataStore
import tv.medal.recorder.game.repositories.store.passed.PassedDataStore
import tv.medal.recorder.game.repositories.volume.AudioVolumeRepository
import tv.medal.recorder.game.repositories.widget.WidgetPreferences
import tv.medal.recorder.game.utils.recorder.FrameCacheTypePreferences
import tv.medal.recorder.game.utils.recorder.RecorderPreferenceSwitch

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoresTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** The named stores ("passed", "auth") keep what was written for the next instance; clear wipes. */
    @Test
    fun namedDataStoresKeepValuesAcrossInstances() = runBlocking {
        // setPassed writes in work started on this scope; joining the job's children makes that
        // write finish before the second instance reads.
        val scope = CoroutineScope(Job())
        PassedDataStore(app, scope).setPassed("tutorial_passed_key")
        scope.coroutineContext.job.children.forEach { it.join() }
        val again = PassedDataStore(app, scope)
        assertTrue(again.isPassed("tutorial_passed_key"))
        assertFalse(again.isPassed("permissions_passed_key"))
        assertTrue(app.preferencesDataStoreFile("passed").exists())

        AgeDataStore(app, "auth").setAge(15)
        val ages = AgeDataStore(app, "auth")
        // Reading dataStore directly with AgeDataStore.ageStore as the key checks the raw stored
        // value rather than going through a getter.
        assertEquals(15, ages.dataStore.data.first()[AgeDataStore.ageStore])
        ages.clear()
        // After clear, a brand-new instance finds no age key at all, so the lookup gives null
        // rather than a default.
        assertEquals(null, AgeDataStore(app, "auth").dataStore.data.first()[AgeDataStore.ageStore])
    }

    /** The app DataStore behind the component's delegate: counter, volumes and widget state. */
    @Test
    fun appDataStoreKeepsCounterVolumeAndWidgetState() = runBlocking {
        // A local function, so each call fetches the store through the delegate again; the counts
        // below only reach 2 if all these calls reach the same stored data.
        fun store() = DataStoreDelegates.dataStore.getValue(app, DataStoreDelegates.properties[0])
        // A counter never incremented has no entry, so its flow gives null rather than 0.
        assertEquals(null, CounterPreferences(store()).getCountFlow("clips_taken_all_key").first())
        assertTrue(CounterPreferences(store()).incrementCounter("clips_taken_all_key"))
        CounterPreferences(store()).incrementCounter("clips_taken_all_key")
        assertEquals(2, CounterPreferences(store()).getCountFlow("clips_taken_all_key").first())

        // 0.5 is what getVolume reports for a source never set; setting mic leaves internal at
        // that value.
        assertEquals(0.5f, AudioVolumeRepository(store()).getVolume("mic"))
        AudioVolumeRepository(store()).setVolume("mic", 0.8f)
        assertEquals(0.8f, AudioVolumeRepository(store()).getVolume("mic"))
        assertEquals(0.5f, AudioVolumeRepository(store()).getVolume("internal"))

        assertFalse(WidgetPreferences(store()).isAdded())
        assertTrue(WidgetPreferences(store()).setAdded(true))
        assertTrue(WidgetPreferences(store()).isAddedFlow().first())
    }

    /** Shared-preference settings survive a new instance; the user id moves to the secure file. */
    @Test
    fun preferenceSettingsKeepValuesAndFollowTheirRules() {
        // AppSettings is given the secure file, yet the asserts show it picks the user id up from
        // the plain file.
        val secure = app.getSharedPreferences("tv.medal.secure_preferences", Context.MODE_PRIVATE)
        val plain = app.getSharedPreferences("tv.medal.app_preferences", Context.MODE_PRIVATE)
        // commit writes synchronously, so the id is stored before the first AppSettings is built.
        plain.edit().putString("KEY_STRING_USER_ID", "u42").commit()
        assertEquals("u42", AppSettings(app, secure).userId)
        // The first read moves the id: it is gone from the plain file, yet a second instance still
        // finds it.
        assertFalse(plain.contains("KEY_STRING_USER_ID"))
        assertEquals("u42", AppSettings(app, secure).userId)

        FrameCacheTypePreferences(plain).setCacheType(RecorderPreferenceSwitch.Type.SEGMENTS)
        assertEquals(RecorderPreferenceSwitch.Type.SEGMENTS, FrameCacheTypePreferences(plain).cacheType)

        // A stored clip length over the cache type's limit is clamped and written back.
        AppSettings(app, secure).setClipLength(400)
        FrameCacheTypePreferences(plain).setCacheType(RecorderPreferenceSwitch.Type.RAM)
        // update reads the clip length against the cache type; with RAM selected, 400 becomes 300
        // both here and in the stored AppSettings.
        val settings = UserRecordSettings(AppSettings(app, secure), FrameCacheTypePreferences(plain))
        settings.update()
        assertEquals(300, settings.clipLength)
        assertEquals(300, AppSettings(app, secure).clipLength)
    }
}
