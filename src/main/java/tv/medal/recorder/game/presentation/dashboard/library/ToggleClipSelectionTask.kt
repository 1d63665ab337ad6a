/*
 * Adds or removes one clip from the shared selection, re-marks every item of the search state by
 * membership, and publishes a new state whose selection mode is on while anything is selected.
 */
package tv.medal.recorder.game.presentation.dashboard.library

import tv.medal.recorder.game.models.data.media.clip.LocalClip

internal suspend fun toggleClipSelection(viewModel: LibraryViewModel, clip: LocalClip) {
    val state = viewModel.uiState.value
    // Unlike clearSelection, there is no runCatching here, so a state that is not a search state
    // throws IllegalArgumentException to the caller.
    require(state is LibrarySearchState)
    val selectedClips = viewModel.selectedClips
    if (selectedClips.contains(clip)) {
        selectedClips.remove(clip)
    } else {
        selectedClips.add(clip)
    }
    val updatedItems = state.data.also {
        for (item in it) {
            // Each flag is recomputed from the set rather than flipped. With two items and one
            // selected, only that item ends up true.
            item.isSelected = item in selectedClips
        }
    }
    viewModel.uiState.value = LibrarySearchState(
        state.searchText,
        updatedItems,
        selectedClips,
        selectedClips.isNotEmpty(),
    )
}
