/*
 * Two shared, stateless instances, Content and Empty. With no equals override, they are told apart
 * by identity.
 */
package tv.medal.recorder.game.presentation.dashboard.library;

public final class LibraryContentState extends LibraryScreenState {
    public static final LibraryContentState Content = new LibraryContentState();
    public static final LibraryContentState Empty = new LibraryContentState();
}
