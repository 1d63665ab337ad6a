/*
 * Holds two shared c_2 values, each built from a number, a label from RegisterFieldsContentKt and
 * false.
 */
package tv.medal.recorder.game.presentation.auth.register;

import J.c_2;

public abstract class RegisterStyles {

    public static final c_2 primaryStyle = new c_2(-1033892026, RegisterFieldsContentKt.getRegisterUsernameLabel(), false);
    public static final c_2 secondaryStyle = new c_2(-1615040209, RegisterFieldsContentKt.getRegisterEmailLabel(), false);
}
