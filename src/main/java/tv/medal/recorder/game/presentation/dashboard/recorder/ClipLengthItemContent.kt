/*
 * Supplies a lazy-list item body that stretches a Box over the full row width and centers a
 * LoadingIndicator inside it, so the spinner sits in the middle of the list.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import progress.LoadingIndicator

internal val ClipLengthItemContent: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        LoadingIndicator()
    }
}
