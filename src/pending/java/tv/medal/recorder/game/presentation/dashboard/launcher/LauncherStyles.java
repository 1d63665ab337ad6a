package tv.medal.recorder.game.presentation.dashboard.launcher;

import util.collections.ComposableLambda;

/**
 * Wraps LauncherHeaderContent.INSTANCE once as a shared static ComposableLambda.
 */
public abstract class LauncherStyles {

    public static final ComposableLambda style = new ComposableLambda(1922653042, LauncherHeaderContent.INSTANCE, false);
}
