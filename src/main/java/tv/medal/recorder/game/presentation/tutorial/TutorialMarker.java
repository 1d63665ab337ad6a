/*
 * An interface with no members, so it places no requirements on implementers.
 */
package tv.medal.recorder.game.presentation.tutorial;

public interface TutorialMarker {
}
