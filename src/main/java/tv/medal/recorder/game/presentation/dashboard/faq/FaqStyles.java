/*
 * Holds one shared c_2 built from a number, FaqDiscordButtonContent.INSTANCE and false.
 */
package tv.medal.recorder.game.presentation.dashboard.faq;

public abstract class FaqStyles {

    public static final J.c_2 style = new J.c_2(-883707176, FaqDiscordButtonContent.INSTANCE, false);
}
