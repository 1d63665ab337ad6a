/*
 * Acts as the content lambda of the recorder screen's LazyColumn. Invoking it adds the items top
 * to bottom in call order, with the header first and the capture button last. Each item gets the
 * shared state plus the callbacks passed to the constructor.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

/** Content of the recorder screen's LazyColumn. */
internal class RecorderLazyColumnContent(
    private val state: MutableState<RecorderUiState>,
    private val onStartClick: () -> Unit,
    private val onStopClick: () -> Unit,
    private val onLengthChange: (String) -> Unit,
    private val onAudioChange: (String) -> Unit,
    private val onResolutionChange: (Any?) -> Unit,
    private val onFpsChange: (Any?) -> Unit,
    private val onAudioSourceChange: (Any?) -> Unit,
    private val onPermissionClick: () -> Unit
) : (LazyListScope) -> Unit {
    override operator fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item { RecorderHeader() }
        lazyColumn.item { StartRecordingItem(onStartClick) }
        lazyColumn.item { StopRecordingItem(onStopClick) }
        lazyColumn.item { RecorderSourceItem(state, onLengthChange, onAudioChange) }
        // The third argument picks the row kind, so this item and the next one show the
        // clip-length and audio rows, wired to the callbacks given here.
        lazyColumn.item { RecorderSettingsItems(state, onResolutionChange, 0) }
        lazyColumn.item { RecorderSettingsItems(state, onFpsChange, 1) }
        // The resolution setting is only shown when resolutions are available
        if (state.value.screenResolutions.isNotEmpty()) {
            lazyColumn.item { RecorderSettingsItems(state, onAudioSourceChange, 2) }
        }
        lazyColumn.item { CaptureButtonItem(state, onPermissionClick) }
    }
}
