/*
 * Collects eventSource.events with a SourceCollector given a fresh list, sources and 2.
 */
package app.recording.tasks

import androidx.compose.runtime.h0_2

suspend fun CollectFlowTwo(eventSource: EventSource, sources: h0_2) {
    val collected = ArrayList<Any>()
    eventSource.events.collect(SourceCollector(collected, sources, 2))
}
