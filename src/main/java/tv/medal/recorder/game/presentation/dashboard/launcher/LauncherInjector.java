/*
 * Empty interface; LauncherFragmentBase casts its generated component to it and then to
 * ActivityComponent.
 */
package tv.medal.recorder.game.presentation.dashboard.launcher;

public interface LauncherInjector {
}
