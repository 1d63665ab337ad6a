/*
 * Abstract base with no members, extended by the launch, error and options events.
 */
package tv.medal.recorder.game.presentation.dashboard.launcher;

public abstract class LauncherEvent {
}
