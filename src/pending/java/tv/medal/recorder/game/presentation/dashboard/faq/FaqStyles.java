package tv.medal.recorder.game.presentation.dashboard.faq;

import util.collections.ComposableLambda;

/**
 * Wraps FaqDiscordButtonContent.INSTANCE once as a shared static ComposableLambda.
 */
public abstract class FaqStyles {

    public static final ComposableLambda style = new ComposableLambda(-883707176, FaqDiscordButtonContent.INSTANCE, false);
}
