package tv.medal.recorder.game.presentation.auth;

/**
 * Empty interface with no members; implementing it requires nothing.
 */
public interface AuthNavKey {
}
