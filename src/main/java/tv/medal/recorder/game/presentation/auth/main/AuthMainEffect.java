/*
 * Marker type with no members, implemented by every main auth screen effect class.
 */
package tv.medal.recorder.game.presentation.auth.main;

public interface AuthMainEffect {
}
