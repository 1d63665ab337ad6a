/*
 * Marker type with no members, implemented by every login-screen effect class.
 */
package tv.medal.recorder.game.presentation.auth.login;

public interface LoginEffect {
}
