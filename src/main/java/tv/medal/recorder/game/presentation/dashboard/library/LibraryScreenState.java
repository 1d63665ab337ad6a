/*
 * Empty base type for library screen states, extended by LibraryContentState and
 * LibrarySearchState.
 */
package tv.medal.recorder.game.presentation.dashboard.library;

public abstract class LibraryScreenState {
}
