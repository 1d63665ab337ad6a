/*
 * Holds one shared c_2 built from a number, LauncherHeaderContent.INSTANCE and false.
 */
package tv.medal.recorder.game.presentation.dashboard.launcher;

import J.c_2;

public abstract class LauncherStyles {

    public static final c_2 style = new c_2(1922653042, LauncherHeaderContent.INSTANCE, false);
}
