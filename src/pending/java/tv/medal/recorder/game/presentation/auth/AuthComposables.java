package tv.medal.recorder.game.presentation.auth;

import util.collections.ComposableLambda;

/**
 * Built once when the class loads. The first argument of each lambda is a fixed key and must stay
 * distinct.
 */
public abstract class AuthComposables {

    public static final ComposableLambda stageOne;

    public static final ComposableLambda stageThree;

    public static final ComposableLambda stageTwo;

    static {
        stageOne = new ComposableLambda(-2144645954, AuthScreenContents.primaryScreen, false);
        stageTwo = new ComposableLambda(546317469, AuthScreenContents.secondaryScreen, false);
        stageThree = new ComposableLambda(-1057686404, AuthScreenContents.tertiaryScreen, false);
    }
}
