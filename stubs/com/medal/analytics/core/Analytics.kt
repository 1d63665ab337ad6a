// Stand-in for the maker's analytics library com.medal.analytics.core (not served): events, page
// events and their parameters, and a tracker that hands every event it is given to each of its caches
// (the in-memory cache, the Amplitude cache), which keep them. Only the members the app calls.
package com.medal.analytics.core

import android.os.Parcel
import android.os.Parcelable
import app.metadata.ClassDeclaration

/** One named value sent with an event. */
class AnalyticsParam(val name: String, val value: Any?) {
    override fun toString() = "$name=$value"
}

/**
 * An event: its name, its parameters and [nameProvider], which gives the name a destination uses
 * for it (asked with that destination's declaration); by default every destination uses [name].
 */
open class AnalyticsEvent @JvmOverloads constructor(
    val name: String,
    vararg val params: AnalyticsParam,
    val nameProvider: (ClassDeclaration) -> String = { name },
) {
    /** The parameters as a map, in order; parameters without a value are left out. */
    val properties: Map<String, Any>
        get() = LinkedHashMap<String, Any>().apply { params.forEach { p -> p.value?.let { put(p.name, it) } } }

    fun nameFor(destination: ClassDeclaration): String = nameProvider(destination)

    override fun toString() = "$name${params.toList()}"

    companion object {
        /** The event naming the category (game) a clip belongs to. */
        @JvmStatic
        fun categoryEvent(categoryId: String?, categoryName: String?): AnalyticsEvent =
            AnalyticsEvent("category", AnalyticsParam("categoryId", categoryId), AnalyticsParam("categoryName", categoryName))
    }
}

/**
 * A screen being shown, named by its page name. [defaults] has the bit 2 set when no [from] is given
 * (callers pass 14, or 12 with a source); [from] then is left out.
 */
class AnalyticsPageEvent(name: String, from: String?, defaults: Int) :
    AnalyticsEvent(name, *listOfNotNull(from?.takeIf { defaults and 2 == 0 }?.let { AnalyticsParam("from", it) }).toTypedArray()) {
    val from: String? = params.firstOrNull()?.value as String?
}

/** Events the library itself defines. */
object Event {
    @JvmField
    val SettingsOpened = AnalyticsEvent("settingsOpened")
}

/** Where the user came from when a screen opened, carried in intent extras. */
class AnalyticsFrom(val source: String) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(source)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AnalyticsFrom> {
            override fun createFromParcel(source: Parcel) = AnalyticsFrom(source.readString().orEmpty())
            override fun newArray(size: Int) = arrayOfNulls<AnalyticsFrom>(size)
        }
    }
}

/** The context an action was started in (for example "onboarding"), carried in intent extras. */
class AnalyticsContext(val id: String) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(id)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AnalyticsContext> {
            override fun createFromParcel(source: Parcel) = AnalyticsContext(source.readString().orEmpty())
            override fun newArray(size: Int) = arrayOfNulls<AnalyticsContext>(size)
        }
    }
}

/** A destination the tracker hands events to. */
interface AnalyticsCache {
    fun track(event: AnalyticsEvent)

    /** Forgets what was kept (on logout). */
    fun clear()
}

/** Keeps every event it is handed, in order, in memory. */
class InMemoryAnalyticsCache : AnalyticsCache {
    private val kept = mutableListOf<AnalyticsEvent>()

    val events: List<AnalyticsEvent>
        get() = synchronized(kept) { kept.toList() }

    override fun track(event: AnalyticsEvent) {
        synchronized(kept) { kept += event }
    }

    override fun clear() {
        synchronized(kept) { kept.clear() }
    }
}

/** Hands each event to every one of its caches, in the order they were given. */
class AnalyticsTracker(vararg caches: AnalyticsCache) {
    val trackers: List<AnalyticsCache> = caches.toList()

    fun track(event: AnalyticsEvent) {
        trackers.forEach { it.track(event) }
    }

    fun emitEvent(event: AnalyticsEvent) = track(event)

    /** tracker(event): the same as track. */
    operator fun invoke(event: AnalyticsEvent) = track(event)
}

/** The tracker under the other name the app injects it as. */
typealias MedalAnalytics = AnalyticsTracker

fun AnalyticsTracker.dispatchEvent(event: AnalyticsEvent) = track(event)
