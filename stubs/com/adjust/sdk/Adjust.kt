// Stand-in for the Adjust attribution SDK (not served): tracked events are kept in memory, not sent.
package com.adjust.sdk

class AdjustEvent(val eventToken: String)

object Adjust {
    private val tracked = mutableListOf<AdjustEvent>()

    val events: List<AdjustEvent> get() = synchronized(tracked) { tracked.toList() }

    @JvmStatic
    fun trackEvent(event: AdjustEvent) {
        synchronized(tracked) { tracked += event }
    }
}
