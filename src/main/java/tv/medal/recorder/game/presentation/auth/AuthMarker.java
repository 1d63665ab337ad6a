package tv.medal.recorder.game.presentation.auth;

/**
 * Empty marker interface; implementing it adds no methods or behavior.
 */
public interface AuthMarker {
}
