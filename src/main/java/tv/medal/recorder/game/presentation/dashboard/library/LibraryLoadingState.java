/*
 * Two shared, stateless instances, Loading and Idle. With no equals override, they are told apart
 * by identity.
 */
package tv.medal.recorder.game.presentation.dashboard.library;

public final class LibraryLoadingState extends LibraryState {
    public static final LibraryLoadingState Loading = new LibraryLoadingState();
    public static final LibraryLoadingState Idle = new LibraryLoadingState();
}
