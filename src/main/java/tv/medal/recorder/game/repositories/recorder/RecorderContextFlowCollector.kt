/*
 * Turns each preference snapshot into the stored recorder context by wrapping the string in an
 * analytics context, and passes it on; an unset key passes null.
 */
package tv.medal.recorder.game.repositories.recorder

import androidx.datastore.preferences.core.Preferences
import com.medal.analytics.core.AnalyticsContext
import kotlinx.coroutines.flow.FlowCollector

class RecorderContextFlowCollector(
    private val upstream: FlowCollector<AnalyticsContext?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val contextString = value[RecorderContextRepository.RECORDER_CONTEXT_KEY]
        val context = contextString?.let { AnalyticsContext(it) }
        upstream.emit(context)
    }
}
