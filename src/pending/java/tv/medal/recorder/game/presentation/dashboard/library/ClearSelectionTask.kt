package tv.medal.recorder.game.presentation.dashboard.library

import logging.AppLog

internal suspend fun clearSelection(viewModel: LibraryViewModel) {
    // Any failure, including a state that is not LibrarySearchState, is logged instead of thrown.
    // The selection is cleared before that check.
    runCatching {
        viewModel.selectedClips.clear()
        val state = viewModel.uiState.value
        require(state is LibrarySearchState)
        // The items are changed in place, and the new state keeps the same list.
        val updatedItems = state.items.also {
            for (item in it) {
                item.isSelected = false
            }
        }
        val updatedSelection = viewModel.selectedClips
        viewModel.uiState.value = LibrarySearchState(
            items = updatedItems,
            selectedItems = updatedSelection,
            isSearching = false,
        )
    }.onFailure { throwable ->
        AppLog.error(throwable)
    }
}
