package tv.medal.recorder.game.presentation.dashboard.library

import kotlinx.coroutines.flow.FlowCollector

// Starts the query stream with an empty query so clips load before any search.
internal val emitEmptyQuery: suspend FlowCollector<String>.() -> Unit = {
    emit("")
}
