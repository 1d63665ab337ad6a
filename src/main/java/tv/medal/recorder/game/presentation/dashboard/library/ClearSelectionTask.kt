/*
 * Empties the selection, unmarks every item of the current search state in place and publishes a
 * new state with selection mode off. Any failure, including a state that is not a search state, is
 * only logged.
 */
package tv.medal.recorder.game.presentation.dashboard.library

import logging.AppLogger

internal suspend fun clearSelection(viewModel: LibraryViewModel) {
    runCatching {
        viewModel.selectedClips.clear()
        val state = viewModel.uiState.value
        require(state is LibrarySearchState)
        val updatedItems = state.data.also {
            for (item in it) {
                item.isSelected = false
            }
        }
        val updatedSelection = viewModel.selectedClips
        viewModel.uiState.value = LibrarySearchState(
            state.searchText,
            updatedItems,
            updatedSelection,
            false,
        )
    }.onFailure { throwable ->
        AppLogger.error(throwable)
    }
}
