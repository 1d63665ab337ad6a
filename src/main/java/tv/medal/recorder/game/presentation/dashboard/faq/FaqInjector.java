/*
 * Empty interface; FaqFragmentBase casts its generated component to it during injection.
 */
package tv.medal.recorder.game.presentation.dashboard.faq;

public interface FaqInjector {
}
