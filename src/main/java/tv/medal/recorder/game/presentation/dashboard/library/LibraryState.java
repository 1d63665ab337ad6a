/*
 * Empty base type for library states, extended by LibraryLoadingState and LibraryErrorState.
 */
package tv.medal.recorder.game.presentation.dashboard.library;

public abstract class LibraryState {
}
