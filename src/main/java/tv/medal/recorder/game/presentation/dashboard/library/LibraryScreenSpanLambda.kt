/*
 * Adapts a span function that takes the span scope, index and clip to the lazy grid's (scope,
 * index) form by looking up the clip, so each span can depend on its clip.
 */
package tv.medal.recorder.game.presentation.dashboard.library

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import tv.medal.recorder.game.models.data.media.clip.LocalClip

internal class LibraryScreenSpanLambda(
    private val span: (LazyGridItemSpanScope, Int, LocalClip) -> GridItemSpan,
    private val items: List<LocalClip>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(spanScope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(spanScope, index, items[index])
    }
}
