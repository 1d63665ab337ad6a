/*
 * An interface with no members; the result of generatedComponent is cast to it before being cast
 * to ActivityComponent.
 */
package tv.medal.recorder.game.presentation.tutorial;

public interface TutorialFragmentEntryPoint {
}
