/*
 * Draws the one capture control of the recorder list from the current RecorderUiState.
 * Availability is tested before the capture state, and the state then picks a stop button, a
 * launch button or a centered loading indicator. Both buttons call the same onLaunch, so the
 * caller tells start from stop by its own state.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import buttons.PrimaryButton
import progress.LoadingIndicator
import theme.LocalMedalDimension as LocalDimensions
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.data.recorder.CaptureState

@Composable
internal fun CaptureButtonItem(
    state: MutableState<RecorderUiState>,
    onLaunch: () -> Unit
) {
    val captureState = state.value.captureState
    val ui = LocalDimensions.current
    // When capture is not clippable, the early return skips the when, so even a Pending or
    // InProgress state shows the launch button.
    if (!state.value.captureAvailability.isClippable) {
        PrimaryButton(
            text = stringResource(R.string.recorder_launch_button),
            onClick = onLaunch,
            modifier = Modifier.fillMaxWidth().padding(horizontal = ui.grid2)
        )
        return
    }
    // Any other CaptureState draws nothing, which leaves the item empty.
    when (captureState) {
        is CaptureState.InProgress -> PrimaryButton(
            text = stringResource(R.string.recorder_stop_button),
            onClick = onLaunch,
            modifier = Modifier.fillMaxWidth().padding(horizontal = ui.grid2)
        )
        CaptureState.None -> PrimaryButton(
            text = stringResource(R.string.recorder_launch_button),
            onClick = onLaunch,
            modifier = Modifier.fillMaxWidth().padding(horizontal = ui.grid2)
        )
        CaptureState.Pending -> Box(
            modifier = Modifier.fillMaxWidth().padding(horizontal = ui.grid2),
            contentAlignment = Alignment.Center
        ) { LoadingIndicator() }
        else -> Unit
    }
}
