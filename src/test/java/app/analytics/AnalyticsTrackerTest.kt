/*
 * Checks, against a local stub API server, that a tracker holding an in-memory cache and an
 * Amplitude cache hands each event to both. It also checks that the Amplitude side renames events
 * and adds the stored user id, that a new instance sees the same pending queue, and that clearing
 * every tracker empties both.
 */
package app.analytics

import android.app.Application
import app.analytics.amplitude.AmplitudeAnalytics
import app.remoteconfig.RemoteConfigSource
import com.medal.analytics.core.AnalyticsEvent
import com.medal.analytics.core.AnalyticsParam
import com.medal.analytics.core.AnalyticsTracker
import com.medal.analytics.core.InMemoryAnalyticsCache
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.ApiServer
import tv.medal.recorder.game.data.analytics.LauncherScreen
import tv.medal.recorder.game.data.analytics.OnboardingAppStartedName
import tv.medal.recorder.game.data.network.TestApi
import tv.medal.recorder.game.data.network.api.RemoteConfigService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsTrackerTest {
    /**
     * Built with each test instance and stopped in stop() after the test, so each test has its own
     * server.
     */
    private val server = ApiServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun trackedEventsReachEveryCache() {
        val context = RuntimeEnvironment.getApplication()
        val api = TestApi(context)
        // commit() writes synchronously, so the id is stored before the Amplitude cache is built;
        // it is the "1000" expected in the event map below.
        api.settings.securePrefs.edit().putString("KEY_STRING_USER_ID", "1000").commit()
        val remoteConfig = RemoteConfigSource(api.storage.create(RemoteConfigService::class.java))
        // Guards the setup: the remote config served by the stub must name the "memory" target
        // before the Amplitude cache is built with that config.
        assertEquals("memory", runBlocking { remoteConfig.fetch() }!!.amplitudeTarget)
        val memory = InMemoryAnalyticsCache()
        val amplitude = AmplitudeAnalytics(context, api.settings, remoteConfig, api.gson)
        val tracker = AnalyticsTracker(memory, amplitude)

        val appStart = AnalyticsEvent("appStart", AnalyticsParam("first", true), nameProvider = OnboardingAppStartedName("App Started"))
        tracker.track(LauncherScreen.launcher)
        tracker.track(appStart)

        assertEquals(listOf(LauncherScreen.launcher, appStart), memory.events)
        // Amplitude names each event as the event's name provider says, and adds the user id.
        assertEquals(listOf("Launcher", "App Started"), amplitude.pending.map { it.event })
        assertEquals(mapOf("first" to true, "userId" to "1000"), amplitude.pending[1].map)
        // Its queue outlives the instance; logout's clear() empties every cache.
        assertEquals(2, AmplitudeAnalytics(context, api.settings, remoteConfig, api.gson).pending.size)
        tracker.trackers.forEach { it.clear() }
        assertEquals(0, memory.events.size + amplitude.pending.size)
    }
}
