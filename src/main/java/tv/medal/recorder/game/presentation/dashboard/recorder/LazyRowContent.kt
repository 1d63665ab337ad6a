/*
 * Fills a lazy row from the recorder UI state, choosing the list by variant: 0 uses the clip
 * length options and any other value uses the audio settings. For the chosen list it builds a
 * content-type lambda and an item lambda, then passes the list size and both lambdas to the row
 * receiver's p call. The state value is read each time the row is rendered.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder

import androidx.compose.foundation.lazy.A_2
import androidx.compose.foundation.lazy.h_2
import androidx.compose.runtime.n1_2
import kotlin.jvm.internal.Lambda
import tv.medal.recorder.game.models.presentation.settings.audio.AudioSetting

class LazyRowContent(
    val state: n1_2<RecorderUiState>,
    val onSelect: Function1<Any?, Unit>,
    val variant: Int
) : Lambda<Unit>(1), Function1<A_2, Unit> {
    fun renderRow(row: A_2) {
        when (variant) {
            0 -> {
                val list = state.value.clipLengthOptions
                val defaultContentType = ClipLengthNullKeyLambda
                val size = list.size
                val contentType = ClipLengthContentTypeLambda(defaultContentType, list as List<Int>)
                val itemContent = ClipLengthItemLambda(list, state, onSelect)
                (row as h_2).p(size, null, contentType, J.c_2(-632812321, itemContent, true))
            }
            else -> {
                val list = state.value.audioSettings
                val defaultContentType = AudioSettingNullKeyLambda
                val size = list.size
                val contentType = AudioSettingContentTypeLambda(defaultContentType, list as List<AudioSetting>)
                // Unlike the clip length branch, the audio item lambda gets no state, only the
                // list and the callback.
                val itemContent = AudioSettingItemLambda(list, onSelect)
                (row as h_2).p(size, null, contentType, J.c_2(-632812321, itemContent, true))
            }
        }
    }

    override fun invoke(p1: A_2): Unit = renderRow(p1)
}
