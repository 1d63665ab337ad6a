/*
 * Marker interface with no members; HiltLibraryFragment casts its generated component to it before
 * injecting.
 */
package tv.medal.recorder.game.presentation.dashboard.library;

public interface LibraryEntryPoint {
}
