/*
 * Empty marker interface that NavigateUp, ShowCaptcha and ShowDashboard implement as register
 * events.
 */
package tv.medal.recorder.game.presentation.auth.register;

public interface RegisterEvent {
}
