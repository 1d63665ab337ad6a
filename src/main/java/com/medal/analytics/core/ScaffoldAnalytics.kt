// TEMPORARY SCAFFOLD
package com.medal.analytics.core
open class AnalyticsEvent(val name: String, vararg val params: Any?)
class AnalyticsContext(val id: String)
class AnalyticsTracker { val events = mutableListOf<AnalyticsEvent>(); fun track(event: AnalyticsEvent) { synchronized(events) { events += event } } }
