/*
 * Maps the error and emits its message, or empty text, as an error event.
 */
package tv.medal.recorder.game.presentation.dashboard.library

internal suspend fun reportError(viewModel: LibraryViewModel, error: Throwable) {
    viewModel.eventFlow.emit(
        LibraryErrorState(viewModel.errorMapper.map(error).message.orEmpty()),
    )
}
