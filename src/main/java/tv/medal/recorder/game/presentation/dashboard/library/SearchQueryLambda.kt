/*
 * Pushes a search query to the view model's refresh stream, then records a search analytics event
 * carrying that query.
 */
package tv.medal.recorder.game.presentation.dashboard.library

import com.bumptech.glide.d_2
import com.medal.analytics.core.AnalyticsEvent
import tv.medal.recorder.game.data.analytics.GlobalSearchName

class SearchQueryLambda(
    private val viewModel: LibraryViewModel,
    private val query: String,
) {
    suspend operator fun invoke() {
        // Tracking happens only after emit returns, so an exception from emit means no analytics
        // event is sent.
        viewModel.refreshRequests.emit(query)
        val pairs = arrayListOf(Pair("searchQuery", query))
        viewModel.analytics.track(
            AnalyticsEvent(
                name = "search",
                params = *pairs.map { d_2.s0(it) }.toTypedArray(),
                nameProvider = GlobalSearchName("search")
            )
        )
    }
}
