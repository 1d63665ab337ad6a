package tv.medal.recorder.game.presentation.dashboard.recorder

import androidx.compose.foundation.lazy.A_2
import androidx.compose.foundation.lazy.h_2
import androidx.compose.runtime.n1_2
import kotlin.jvm.internal.Lambda
import lambda.ComposableBlock

class LazyRowContent(
    val state: n1_2<RecorderUiState>,
    val onSelect: Function1<Any?, Unit>,
    val variant: Int
) : Lambda<Unit>(1), Function1<A_2, Unit> {
    /**
     * Variant 0 lists state.value.clipLengthOptions, and any other variant lists audioSettings.
     * The list is read once, so size and every item come from the same list.
     */
    fun renderRow(row: A_2) {
        when (variant) {
            0 -> {
                val list = state.value.clipLengthOptions
                val defaultContentType = `RecorderComponentKt$RecorderComponent$1$1$4$1$1$1$invoke$$inlined$items$default$1`.INSTANCE
                val size = list.size
                val contentType = `RecorderComponentKt$RecorderComponent$1$1$4$1$1$1$invoke$$inlined$items$default$3`(defaultContentType, list)
                // The item count is list.size, and contentType and itemContent index into that
                // same list, so every index below size is in range.
                val itemContent = `RecorderComponentKt$RecorderComponent$1$1$4$1$1$1$invoke$$inlined$items$default$4`(list, state, onSelect)
                (row as h_2).p(size, null, contentType, ComposableBlock(-632812321, itemContent, true))
            }
            else -> {
                val list = state.value.audioSettings
                val defaultContentType = `RecorderComponentKt$RecorderComponent$1$1$5$1$1$1$invoke$$inlined$items$default$1`.INSTANCE
                val size = list.size
                val contentType = `RecorderComponentKt$RecorderComponent$1$1$5$1$1$1$invoke$$inlined$items$default$3`(defaultContentType, list)
                // Audio items receive only onSelect and not the state, unlike clip-length items.
                val itemContent = `RecorderComponentKt$RecorderComponent$1$1$5$1$1$1$invoke$$inlined$items$default$4`(list, onSelect)
                (row as h_2).p(size, null, contentType, ComposableBlock(-632812321, itemContent, true))
            }
        }
    }

    override fun invoke(p1: A_2): Unit = renderRow(p1)
}
