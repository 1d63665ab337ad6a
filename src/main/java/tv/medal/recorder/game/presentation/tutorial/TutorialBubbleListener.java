/*
 * An interface with no members; gesture code casts it to TutorialFragment.
 */
package tv.medal.recorder.game.presentation.tutorial;

public interface TutorialBubbleListener {
}
