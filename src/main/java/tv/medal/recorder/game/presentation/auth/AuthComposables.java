/*
 * Holds three stage content values built once at class load, each from a ComposableScreenLambda
 * whose index is 0, 1 or 2 for stages one to three.
 */
package tv.medal.recorder.game.presentation.auth;

import J.c_2;

public abstract class AuthComposables {

    public static final c_2 stageOne;

    public static final c_2 stageThree;

    public static final c_2 stageTwo;

    static {
        stageOne = new c_2(-2144645954, new ComposableScreenLambda(0), false);
        stageTwo = new c_2(546317469, new ComposableScreenLambda(1), false);
        stageThree = new c_2(-1057686404, new ComposableScreenLambda(2), false);
    }
}
