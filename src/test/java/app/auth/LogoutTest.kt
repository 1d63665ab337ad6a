package app.auth

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.common.collect.ImmutableSet
import com.google.gson.Gson
import com.medal.analytics.core.AnalyticsEvent
import com.medal.analytics.core.AnalyticsTracker
import com.medal.analytics.core.InMemoryAnalyticsCache
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import token.TokenRepository
import tv.medal.recorder.game.models.network.authentication.Authentication
import tv.medal.recorder.game.presentation.dashboard.settings.SettingsViewModel
import tv.medal.recorder.game.presentation.dashboard.settings.ShowAuth
import tv.medal.recorder.game.presentation.dashboard.settings.logout
import tv.medal.recorder.game.repositories.store.age.AgeDataStore

/** Log out from settings: the session is wiped (token, analytics, age store, preferences), then sign-in is asked for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogoutTest {
    @Test
    fun logoutWipesTheSessionAndAsksForSignIn() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("tv.medal.app_preferences", 0)
        val tokens = TokenRepository(prefs, Gson())
        tokens.save(Authentication("key", "1000"))
        prefs.edit().putBoolean("KEY_AUTH_EXPIRED", true).apply()
        val cache = InMemoryAnalyticsCache().apply { track(AnalyticsEvent("login")) }
        val ages = AgeDataStore(app, "auth")
        runBlocking { ages.setAge(20) }
        val model = SettingsViewModel(AuthSessionManager(AnalyticsTracker(cache), prefs, tokens, ImmutableSet.of(ages)), tokens)
        val events = mutableListOf<Any?>()
        val collector = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined).launch { model.events.collect { events += it } }

        model.logout()
        repeat(50) { if (events.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        assertEquals(listOf<Any?>(ShowAuth.INSTANCE), events)
        assertNull(tokens.getAuthentication())
        assertFalse(prefs.contains("KEY_AUTH_EXPIRED"))
        assertTrue(cache.events.isEmpty())
        assertNull(runBlocking { ages.dataStore.data.first()[AgeDataStore.ageStore] })
        collector.cancel()
    }
}
