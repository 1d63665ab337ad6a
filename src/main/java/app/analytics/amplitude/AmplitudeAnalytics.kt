package app.analytics.amplitude

import android.app.Application
import app.metadata.ClassDeclaration
import app.remoteconfig.RemoteConfigSource
import app.settings2.AppSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.medal.analytics.core.AnalyticsCache
import com.medal.analytics.core.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import tv.medal.recorder.game.models.network.analytics.amplitude.AmplitudeEvent

/**
 * The Amplitude destination of the analytics tracker: each event becomes an AmplitudeEvent, named as
 * the event names itself for Amplitude and carrying its parameters plus the signed-in user id, and
 * waits in a queue kept as JSON in its own preferences file, so it outlives the process (at most
 * [LIMIT] events, the oldest dropped first). The remote config's amplitudeTarget switches it: once the
 * config is read, a blank target drops the queue and every later event.
 */
class AmplitudeAnalytics(
    application: Application,
    private val settings: AppSettings,
    private val remoteConfig: RemoteConfigSource,
    private val gson: Gson,
) : AnalyticsCache {
    private val store = application.getSharedPreferences("amplitude_events", 0)
    private val queueType = object : TypeToken<MutableList<AmplitudeEvent>>() {}.type
    private val queue: MutableList<AmplitudeEvent> =
        runCatching { gson.fromJson<MutableList<AmplitudeEvent>>(store.getString(KEY, null), queueType) }.getOrNull()
            ?: mutableListOf()

    /** This destination as event name providers are asked about it. */
    private val declaration = object : ClassDeclaration {
        override fun getAnnotations(): List<Any?> = AmplitudeAnalytics::class.java.annotations.toList()
    }

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            if (remoteConfig.fetch()?.let { it.amplitudeTarget.isBlank() } == true) clear()
        }
    }

    /** The events waiting to be sent, oldest first. */
    val pending: List<AmplitudeEvent>
        get() = synchronized(queue) { queue.toList() }

    override fun track(event: AnalyticsEvent) {
        if (remoteConfig.config?.amplitudeTarget?.isBlank() == true) return
        val properties = LinkedHashMap<String, Any>(event.properties)
        settings.getUserId().takeIf { it.isNotEmpty() }?.let { properties["userId"] = it }
        synchronized(queue) {
            queue += AmplitudeEvent(event.nameFor(declaration), properties)
            while (queue.size > LIMIT) queue.removeAt(0)
            store.edit().putString(KEY, gson.toJson(queue)).apply()
        }
    }

    override fun clear() {
        synchronized(queue) {
            queue.clear()
            store.edit().remove(KEY).apply()
        }
    }

    private companion object {
        const val KEY = "queue"
        const val LIMIT = 500
    }
}
